/*
 * Holds one recorded vehicle event (time, speed, heading, position, sensor changes, speed-limit
 * data and the linked vehicle, driver and address) as a mutable model built through the nested
 * Builder. Callers chain with* calls on a Builder and call build(), which hands the builder to the
 * constructor that copies its values into the event's fields. Getters and setters then read and
 * change the event. The event shares its sensor lists and its Vehicle, Driver and Address objects
 * with the builder by reference. Its hash code follows the vehicle id when that id is positive,
 * and isValid accepts any event.
 */
package com.briratro.manager.core.model;

import java.util.List;

public class VehicleEvent extends BaseModel {

    private Vehicle vehicle;
    private Address address;
    private long date;
    private float speed;
    private int direction;
    /**
     * Names of sensors reported as switched on and off. They stay null when the builder never set
     * them, and toString then prints "null" for them.
     */
    private List<String> onSensors;
    private List<String> offSensors;
    private int eventType;
    private int speedLimitType;
    private float speedLimit;
    /**
     * The id fields and the Vehicle, Driver and driverName values are set independently, and
     * nothing in this class keeps them matching. hashCode reads only vehicleId.
     */
    private long vehicleId;
    private Driver driver;
    private long driverId;
    private float latitude;
    private float longitude;
    private String nearPlace;
    /**
     * Free-text address, set through the String overload of Builder.withAddress and kept apart
     * from the Address object above.
     */
    private String addressText;
    private String driverName;

    /**
     * Public, and also reached through isEmpty() and setEmpty(); all three read and write this one
     * field.
     */
    public boolean isEmpty;

    /**
     * Assigns the builder's values field by field. Lists and object references are assigned, not
     * duplicated, so a later change to a list passed to the builder also shows in this event.
     */
    public VehicleEvent(Builder builder) {
        super(builder.id);
        date = builder.date;
        speed = builder.speed;
        direction = builder.direction;
        onSensors = builder.onSensors;
        offSensors = builder.offSensors;
        address = builder.address;
        eventType = builder.eventType;
        vehicle = builder.vehicle;
        vehicleId = builder.vehicleId;
        speedLimitType = builder.speedLimitType;
        // The builder's violationSpeed lands in speedLimit, so getSpeedLimit returns whatever
        // withViolationSpeed set.
        speedLimit = builder.violationSpeed;
        driver = builder.driver;
        driverId = builder.driverId;
        latitude = builder.latitude;
        longitude = builder.longitude;
        isEmpty = builder.isEmpty;
        nearPlace = builder.nearPlace;
        addressText = builder.addressText;
        driverName = builder.driverName;
    }

    /**
     * Creates an event with only its id. Every other field keeps the Java default: null for
     * objects and lists, zero for numbers and false for isEmpty.
     */
    public VehicleEvent(long id) {
        super(id);
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this event.
     */
    public List<String> getOnSensors() {
        return onSensors;
    }

    public void setOnSensors(List<String> onSensors) {
        this.onSensors = onSensors;
    }

    public List<String> getOffSensors() {
        return offSensors;
    }

    public void setOffSensors(List<String> offSensors) {
        this.offSensors = offSensors;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getSpeedLimitType() {
        return speedLimitType;
    }

    public void setSpeedLimitType(int speedLimitType) {
        this.speedLimitType = speedLimitType;
    }

    public float getSpeedLimit() {
        return speedLimit;
    }

    public void setSpeedLimit(float speedLimit) {
        this.speedLimit = speedLimit;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public long getDriverId() {
        return driverId;
    }

    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }


    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public String getAddressText() {
        return addressText;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }

    public String getNearPlace() {
        return nearPlace;
    }

    public void setNearPlace(String nearPlace) {
        this.nearPlace = nearPlace;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    @Override
    public String toString() {
        // Prints only date, speed, speed limit, direction, sensor lists and address. Ids, driver,
        // vehicle, coordinates, event types and text fields are left out, so two events that
        // differ only in those print the same.
        return "VehicleEvent{" +
                "date=" + date +
                ", speed=" + speed +
                ", speedLimit=" + speedLimit +
                ", direction=" + direction +
                ", onSensors=" + onSensors +
                ", offSensors=" + offSensors +
                ", address=" + address +
                '}';
    }

    @Override
    public int hashCode() {
        // Uses the vehicle id when it is positive, so all events of one vehicle share a hash code:
        // vehicleId 42 gives 42. Ids of zero or below fall back to BaseModel's hashCode. The int
        // cast keeps only the low 32 bits, so vehicleId 4294967338 (2^32 + 42) also gives 42.
        return vehicleId > 0 ? (int)vehicleId : super.hashCode();
    }

    @Override
    public boolean isValid() {
        // Returns true whatever the fields hold, so no field is required for an event to count as
        // valid.
        return true;
    }

    /**
     * Collects event values before construction. Each with* method stores one value and returns
     * this builder so calls chain. Copied values that were never set reach the event as Java
     * defaults.
     */
    public static final class Builder{

        private long id;
        private long date;
        private float speed;
        private float violationSpeed;
        private int direction;
        private List<String> onSensors;
        private List<String> offSensors;
        private Address address;
        private int eventType;
        private long vehicleId;
        private Vehicle vehicle;
        private long driverId;
        private int speedLimitType;
        private Driver driver;
        private long time;
        private float latitude;
        private float longitude;
        private String vehicleName;
        private boolean isEmpty;
        private String nearPlace;
        private String addressText;
        private String driverName;

        /**
         * The id is the only value needed up front; build() passes it on to BaseModel through the
         * event's constructor.
         */
        public Builder(long id){
            this.id = id;
        }

        public Builder withDate(long date) {
            this.date = date;
            return this;
        }

        public Builder withSpeed(float speed) {
            this.speed = speed;
            return this;
        }

        public Builder withViolationSpeed(float violationSpeed) {
            this.violationSpeed = violationSpeed;
            return this;
        }

        public Builder withDirection(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder withOnSensors(List<String> onSensors) {
            this.onSensors = onSensors;
            return this;
        }

        public Builder withOffSensors(List<String> offSensors) {
            this.offSensors = offSensors;
            return this;
        }

        public Builder withAddress(Address address) {
            this.address = address;
            return this;
        }

        public Builder withEventType(int eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder withVehicleId(long vehicleId) {
            this.vehicleId = vehicleId;
            return this;
        }

        public Builder withVehicle(Vehicle vehicle) {
            this.vehicle = vehicle;
            return this;
        }

        public Builder withDriverId(long driverId) {
            this.driverId = driverId;
            return this;
        }

        public Builder withDriver(Driver driver) {
            this.driver = driver;
            return this;
        }

        public Builder withSpeedLimitType(int speedLimitType) {
            this.speedLimitType = speedLimitType;
            return this;
        }

        public Builder withLatitude(float latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder withLongitude(float longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder withIsEmpty(boolean isEmpty) {
            this.isEmpty = isEmpty;
            return this;
        }

        public Builder withNearPlace(String nearPlace) {
            this.nearPlace = nearPlace;
            return this;
        }

        /**
         * Overload of withAddress taking text: it fills addressText, not the Address object. The
         * argument's static type picks the overload, so a bare null must be cast to choose one.
         */
        public Builder withAddress(String addressText) {
            this.addressText = addressText;
            return this;
        }

        public Builder withDriverName(String driverName) {
            this.driverName = driverName;
            return this;
        }

        /**
         * Each call makes a new event from the builder's current values. One builder can therefore
         * produce several events, and these share the same list and object references.
         */
        public VehicleEvent build() {
            return new VehicleEvent(this);
        }

    }

}
