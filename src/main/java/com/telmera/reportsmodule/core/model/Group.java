/*
 * Immutable group record built through a nested Builder, carrying a name, a tree position given by
 * order, depth and path, and the ids of its drivers and vehicles. The builder collects values from
 * chained with calls, and build passes it to the private constructor, which copies them once.
 */
package com.telmera.reportsmodule.core.model;

import com.telmera.reportsmodule.model.core.BaseModel;

import java.util.Arrays;
import java.util.List;

public class Group extends BaseModel {
    private final String name;
    private final int orderInTree;
    private final int depth;
    private final String path;
    private final List<Long> driverIds;
    private final List<Long> vehicleIds;

    static public final class Builder {
        private long id;
        private String name;
        private int orderInTree;
        private int depth;
        /**
         * Path starts empty and withPath turns null into an empty string, so getPath never returns
         * null.
         */
        private String path = "";
        private List<Long> driverIds;
        private List<Long> vehicleIds;

        public Builder(long id) {
            this.id = id;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withOrderInTree(int orderInTree) {
            this.orderInTree = orderInTree;
            return this;
        }

        public Builder withDepth(int depth) {
            this.depth = depth;
            return this;
        }

        public Builder withPath(String path) {
            this.path = path;
            if (path == null) {
                this.path = "";
            }
            return this;
        }

        public Builder withDriverIds(Long... driverIds) {
            // Arrays.asList wraps the varargs array in a fixed-size list, so adding or removing
            // through getDriverIds throws; with no arguments the list is empty, and without any
            // call the field stays null.
            this.driverIds = Arrays.asList(driverIds);
            return this;
        }

        public Builder withVehicleIds(Long... vehicleIds) {
            this.vehicleIds = Arrays.asList(vehicleIds);
            return this;
        }

        public Group build() {
            return new Group(this);
        }
    }

    private Group(Builder builder) {
        super (builder.id);
        name = builder.name;
        orderInTree = builder.orderInTree;
        depth = builder.depth;
        path = builder.path;
        // Both lists are stored as given, not copied, so the getters return the same list objects.
        driverIds = builder.driverIds;
        vehicleIds = builder.vehicleIds;
    }

    public String getName() {
        return name;
    }

    public int getOrderInTree() {
        return orderInTree;
    }

    public int getDepth() {
        return depth;
    }

    public String getPath() {
        return path;
    }

    public List<Long> getDriverIds() {
        return driverIds;
    }

    public List<Long> getVehicleIds() {
        return vehicleIds;
    }

    @Override
    public String toString() {
        // Only id and name appear here.
        return "Group{" +
               "id=" + getId() +
               ", name='" + name + '\'' +
               '}';
    }
}
