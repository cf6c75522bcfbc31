/*
 * Mutable record of one vehicle event: time, speed and speed limit, heading, on and off sensor
 * lists, position, address data, event and limit types, and the vehicle and driver involved, each
 * kept both as an id and as an object. It can be made bare from an id, with every field at its
 * default, or filled through the Builder, and afterwards nearly every field has a setter. Its hash
 * code follows the vehicle id when one is set.
 */
package com.telmera.reportsmodule.core.model;

import com.telmera.reportsmodule.model.core.Address;
import com.telmera.reportsmodule.model.core.BaseModel;

import java.util.List;

public class VehicleEvent extends BaseModel {
    private long date;
    private float speed;
    private float speedLimit;
    private int direction;
    /**
     * Sensor lists are stored by reference; getters return the same list the caller passed in.
     */
    private List<String> onSensors;
    private List<String> offSensors;
    private Address address;
    private int eventType;
    private int speedLimitType;
    private long vehicleId;
    /**
     * The vehicle object and vehicleId are set separately and never checked against each other.
     */
    private Vehicle vehicle;
    private long driverId;
    private Driver driver;
    private float latitude;
    private float longitude;
    private String addressText;
    private String nearPlace;
    private String driverName;
    /**
     * Public as well as exposed through isEmpty() and setEmpty, so direct writes and setter calls
     * change the same flag.
     */
    public boolean isEmpty;

    public static final class Builder {
        private long id;
        private long date;
        private float speed;
        /**
         * Named violationSpeed here but copied into the event's speedLimit field.
         */
        private float violationSpeed;
        private int direction;
        private List<String> onSensors;
        private List<String> offSensors;

        private long time;
        private Address address;
        private int eventType;
        private int speedLimitType;
        /**
         * Defaults to 0 when withVehicleId is not called, which hashCode treats as no vehicle.
         */
        private long vehicleId;
        private Vehicle vehicle;
        private long driverId;
        private Driver driver;
        private float latitude;
        private float longitude;
        private boolean isEmpty;
        private String vehicleName;
        private String nearPlace;
        private String addressText;
        private String driverName;

        public Builder(long id) {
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

        /**
         * This overload takes an Address object; the String overload below sets addressText
         * instead. A bare null argument matches both and does not compile without a cast.
         */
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

        /**
         * Setting a driver object does not fill driverId, nor the reverse; callers set both when
         * both are needed.
         */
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

        public Builder withNearPlace(String nearPlace){
            this.nearPlace = nearPlace;
            return this;
        }


        /**
         * Stores plain address text; getAddressText later returns it, while getAddress keeps
         * returning the Address object, if any.
         */
        public Builder withAddress(String addressText) {
            this.addressText = addressText;
            return this;
        }

        public Builder withDriverName(String driverName) {
            this.driverName = driverName;
            return this;
        }

        public VehicleEvent build() {
            return new VehicleEvent(this);
        }
    }

    /**
     * Leaves every number at zero, every reference null and isEmpty false, so hashCode falls back
     * to the superclass until setVehicleId is given a positive id.
     */
    public VehicleEvent(long id) {
        super(id);
    }



    /**
     * Public, so it can be called directly as well as through build; each value is copied once,
     * and later with calls on the builder do not reach the event.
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
     * Overrides BaseModel.isValid to accept every event, whatever its contents.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    /**
     * Replaces the vehicle object only; vehicleId, and so hashCode, stay unchanged.
     */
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

    /**
     * hashCode follows this value, so an event already stored in a HashSet is looked up under its
     * old hash after this call.
     */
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
        // Only date, speeds, direction, sensors and address are printed; id, vehicle, driver,
        // position and types are left out, which keeps this text from recursing into the vehicle.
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
        // A positive vehicleId is cast to int, dropping its high 32 bits, so events of the same
        // vehicle share a hash; for example vehicleId 42 gives 42, and 4294967338 (2^32 + 42) also
        // gives 42.
        if (vehicleId > 0) {
            return (int) vehicleId;
        } else {
            // Zero or negative ids, including the unset default of 0, use the BaseModel hash
            // instead.
            return super.hashCode();
        }
    }
}
