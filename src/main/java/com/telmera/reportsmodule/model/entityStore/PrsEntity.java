/*
 * Reads the entity XML into an Entity with SAX: each parse call builds a fresh Handler, feeds it
 * the text or stream, and returns the Entity the handler built. startElement clears the text
 * buffer, records the nil flag and opens objects or lists; characters collects text; endElement
 * copies that text into pending fields. At the close of a vehicle or driver, endElement builds the
 * object, adds it to its list and clears the fields. Groups nest through a stack, so each closing
 * g is attached to the group still open around it, and the names below match the tags
 * XMLFileAccessor writes.
 */
package com.telmera.reportsmodule.model.entityStore;

import com.telmera.reportsmodule.model.ObjectRowState;
import com.telmera.reportsmodule.model.local.Driver;
import com.telmera.reportsmodule.model.local.Entity;
import com.telmera.reportsmodule.model.local.Group;
import com.telmera.reportsmodule.model.local.Vehicle;

import java.io.FileInputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Implementation of {@link AParser}.
 * Responsible for gather a list of available drivers and groups.
 * @see AParser
 */
public class PrsEntity extends AParser<Entity> {
    /**
     * Element and attribute names read by the handler; XMLFileAccessor writes the same strings as
     * literals, so changing one side stops files written by the other from being read back.
     */
    public static final String ENTITY = "entity";
    public static final String VEHICLES = "vehicles";
    public static final String DRIVERS = "drivers";
    public static final String GROUPS = "gs";
    public static final String VEHICLE = "vehicle";
    public static final String VEHICLE_DRIVER_NAME = "dname";
    public static final String VEHICLE_GARMIN = "garmin";
    public static final String VEHICLE_ZALTAVIA = "zaltavia";
    public static final String VEHICLE_ROW_STATE = "oState";
    /**
     * Several names are shared: id for vehicle and driver ids, oState for both row states, and i
     * for both a group id and a member id, so endElement tells them apart only by whether the
     * vehicles or drivers list is currently open.
     */
    public static final String VEHICLE_ID = "id";
    public static final String VEHICLE_LABEL = "lab";
    public static final String VEHICLE_NUMBER = "vnumber";
    public static final String DRIVER = "driver";
    public static final String DRIVER_NAME = "name";
    public static final String DRIVER_ID = "id";
    public static final String DRIVER_ROW_STATE = "oState";
    public static final String DRIVER_NUMBER = "dnumber";
    public static final String GROUP = "g";
    public static final String GROUP_ID = "i";
    public static final String GROUP_NAME = "n";
    public static final String GROUP_VEHICLE = "v";
    public static final String GROUP_DRIVER = "d";
    public static final String GROUP_ALL_VHICLE = "av";
    public static final String GROUP_ALL_ENTITY_ID = "ai";
    public static final String GROUP_ENTITY_ID = "i";
    public static final String GROUP_ALL_DRIVER = "ad";

    /**
     * {@inheritDoc}
     */
    @Override
    public Entity parse(String xml) throws Exception {
        // The reader is closed in the finally block whether parsing succeeds or throws, and the
        // catch rethrows the exception unchanged.
        StringReader sr = new StringReader(xml);
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();
            XMLReader xr = sp.getXMLReader();
            // A new Handler per call, since its fields hold the state of one document.
            Handler handler = new Handler();
            xr.setContentHandler(handler);
            xr.parse(new InputSource(sr));
            return handler.getResult();
        } catch (Exception e) {
            throw e;
        } finally {
            sr.close();
        }
    }

    /**
     * Parse method.
     * @param fileInputStream - {@link FileInputStream}
     * @throws Exception e
     * @return result -  {@link com.telmera.reportsmodule.model.local.Entity}
     * @see com.telmera.reportsmodule.model.local.Entity
     */
    public Entity parse(FileInputStream fileInputStream) throws Exception {
        // Same steps as the String variant, but the caller keeps the stream: nothing here closes
        // it.
        SAXParserFactory spf = SAXParserFactory.newInstance();
        SAXParser sp = spf.newSAXParser();
        XMLReader xr = sp.getXMLReader();
        Handler handler = new Handler();
        xr.setContentHandler(handler);
        xr.parse(new InputSource(fileInputStream));
        return handler.getResult();
    }
    /** Private handler class. */
    private class Handler extends DefaultHandler {
        /** Entity. */
        private Entity entity = null;
        /** Internal list of Vehicle objects. */
        private List<Vehicle> vehicles = null;
        /** Internal list current Vehicle object. */
        private Vehicle vehicle = null;
        /** Vehicle ID. */
        private String vehicleID = null;
        /** Vehicle label. */
        private String vehicleLabel = null;
        /** Vehicle driver's name. */
        private String vehicleDriverName = null;
        /** True if vehicle has Garmin. */
        private boolean vehicleHasGarmin = false;
        /** True if vehicle has zaltavia. */
        private boolean vehicleHasZaltavia = false;
        /** Row state. */
        private String vehicleRowState = null;
        /** Vehicle number. */
        private String vehicleNumber = null;
        /** List of drivers. */
        private List<Driver> drivers = null;
        /** Current driver. */
        private Driver driver = null;
        /** Driver state. */
        private String driverRowState = null;
        /** Driver number. */
        private String driverNumber = null;
        /** True if value is null. */
        private boolean isNilValue;
        /** Current {@link Group}. */
        private Group currentGroup = null;
        /** Internal stack. */
        private Stack<Group> stack = null;
        /** Buffer. */
        private StringBuffer buffer = new StringBuffer();
        /** Driver name. */
        private String driverName;
        /** Driver Id. */
        private String driverId;

        @Override
        public void startElement(String uri, String localName, String qname,
                Attributes atr) throws SAXException {

            // Clearing here means the buffer holds only the text after the latest start tag, which
            // for a leaf element such as id is exactly its value.
            buffer.setLength(0);
            String nullAttribute = getAttributeValue("nil", atr);
            // True only for a nil attribute whose value is exactly true; the flag holds until the
            // next start tag, so endElement of a leaf sees the flag of that same leaf.
            isNilValue = nullAttribute != null && nullAttribute.equals("true") ? true : false;
            if (localName.equals(ENTITY)) {
                // If no entity element appears, entity stays null and getResult returns null.
                entity = new Entity();
            } else if (localName.equals(VEHICLES)) {
                vehicles = new ArrayList<>();
            } else if (localName.equals(VEHICLE)) {
                vehicle = new Vehicle();
            } else if (localName.equals(DRIVERS)) {
                drivers = new ArrayList<>();
            } else if (localName.equals(DRIVER)) {
                driver = new Driver();
            } else if (localName.equals(GROUPS)) {
                stack = new Stack<>();
            } else if (localName.equals(GROUP)) {
                currentGroup = new Group();
                // A missing or non-numeric i attribute makes Integer.valueOf throw
                // NumberFormatException, which ends the parse and leaves parse by exception.
                String idString = atr.getValue(GROUP_ID);
                String name = atr.getValue(GROUP_NAME);
                currentGroup.setId(Integer.valueOf(idString));
                currentGroup.setName(name);
                // Pushing makes this group the target of the member elements that follow until its
                // own end tag pops it.
                stack.push(currentGroup);
            } else if (localName.equals(GROUP_VEHICLE)) {
                String vId = atr.getValue(GROUP_ENTITY_ID);
                // Members attach to the innermost open group, found with peek rather than the last
                // created group.
                currentGroup = stack.peek();
                currentGroup.getVehicleIds().add(Integer.valueOf(vId));
            } else if (localName.equals(GROUP_DRIVER)) {
                String dId = atr.getValue(GROUP_ENTITY_ID);
                currentGroup = stack.peek();
                currentGroup.getDriversIds().add(Integer.valueOf(dId));
            } else if (localName.equals(GROUP_ALL_VHICLE)) {
                // All-vehicle and all-driver ids are read from attribute ai instead of i.
                String id = atr.getValue(GROUP_ALL_ENTITY_ID);
                currentGroup = stack.peek();
                currentGroup.getAllVehicleIds().add(Integer.valueOf(id));
            } else if (localName.equals(GROUP_ALL_DRIVER)) {
                String id = atr.getValue(GROUP_ALL_ENTITY_ID);
                currentGroup = stack.peek();
                currentGroup.getAllDriverIds().add(Integer.valueOf(id));
            }
        }

        @Override
        public void endElement(String uri, String localName, String qname)
                throws SAXException {
            if (localName.equals(ENTITY)) {
                // nothing to finish for the root element
            } else if (localName.equals(VEHICLES)) {
                // Setting vehicles back to null closes the vehicle section, so later id or oState
                // tags inside drivers fail the vehicles != null checks below and reach the driver
                // branches.
                this.entity.setVehicles(vehicles);
                this.vehicles = null;
            } else if (this.vehicles != null && localName.equals(VEHICLE)) {
                // An absent, nil or empty id gives 0; other text goes through Integer.parseInt, so
                // a value such as 12a throws NumberFormatException and aborts the parse.
                this.vehicle.setId(this.vehicleID != null && this.vehicleID.length() > 0 ? Integer.parseInt(this.vehicleID) : 0);
                this.vehicle.setLabel(vehicleLabel);
                this.vehicle.setDriverName(vehicleDriverName);
                this.vehicle.setGarmin(vehicleHasGarmin);
                this.vehicle.setZaltavia(vehicleHasZaltavia);
                // A missing or empty row state falls back to RowStateInactive; otherwise the text,
                // for example 1, is parsed to an int and mapped by fromValue.
                this.vehicle.setRowState(vehicleRowState != null && vehicleRowState.length() > 0 ? ObjectRowState.fromValue(Integer.parseInt(this.vehicleRowState)) : ObjectRowState.RowStateInactive);
                this.vehicle.setVehicleNumber(vehicleNumber);
                this.vehicles.add(this.vehicle);
                // Clears id, label, driver name, number, flags and row state, so a later vehicle
                // without them gets the defaults instead of this one's values.
                this.vehicleID = null;
                vehicleLabel = null;
                vehicleDriverName = null;
                vehicleNumber = null;
                vehicleHasGarmin = false;
                vehicleHasZaltavia = false;
                vehicleRowState = null;
            } else if (this.vehicles != null && localName.equals(VEHICLE_ID)) {
                // A nil element yields null even when it carries text.
                this.vehicleID = !this.isNilValue ? buffer.toString() : null;
            } else if (this.vehicles != null && localName.equals(VEHICLE_LABEL)) {
                vehicleLabel = !this.isNilValue ? buffer.toString() : null;
            } else if (this.vehicles != null && localName.equals(VEHICLE_DRIVER_NAME)) {
                vehicleDriverName = !this.isNilValue ? buffer.toString() : null;
            } else if (this.vehicles != null && localName.equals(VEHICLE_GARMIN)) {
                String hasGarmin = buffer.toString();
                // Nil or empty text gives false; otherwise Boolean.parseBoolean returns true only
                // for true in any letter case, so 1 or yes also give false.
                if (isNilValue == true || hasGarmin == null || hasGarmin.length() == 0) {
                    this.vehicleHasGarmin = false;
                } else {
                    this.vehicleHasGarmin = Boolean.parseBoolean(hasGarmin);
                }
            } else if (this.vehicles != null && localName.equals(VEHICLE_ZALTAVIA)) {
                String hasZaltavia = buffer.toString();
                if (isNilValue == true || hasZaltavia == null || hasZaltavia.length() == 0) {
                    this.vehicleHasZaltavia = false;
                } else {
                    this.vehicleHasZaltavia = Boolean.parseBoolean(hasZaltavia);
                }
            } else if (this.vehicles != null && localName.equals(VEHICLE_ROW_STATE)) {
                this.vehicleRowState = !this.isNilValue ? buffer.toString() : null;
            } else if (this.vehicles != null && localName.equals(VEHICLE_NUMBER)) {
                this.vehicleNumber = !this.isNilValue ? buffer.toString() : null;
            } else if (localName.equals(DRIVERS)) {
                // Closing drivers stores the list and ends the driver section, the same way the
                // vehicle section is closed.
                entity.setDrivers(drivers);
                drivers = null;
            } else if (this.drivers != null && localName.equals(DRIVER)) {
                this.driver.setDriverName(driverName);
                // Same id rule as for vehicles: empty or nil gives 0.
                this.driver.setId(this.driverId != null && this.driverId.length() > 0 ? Integer.parseInt(this.driverId) : 0);
                // Unlike the vehicle branch, the raw row-state string, possibly null, goes to the
                // String overload of fromValue.
                this.driver.setRowState(ObjectRowState.fromValue(driverRowState));
                this.driver.setDriverNumber(driverNumber);
                drivers.add(this.driver);
                // Cleared so the next driver does not inherit this one's values.
                driverName = null;
                this.driverId = null;
                driverNumber = null;
                driverRowState = null;
            } else if (this.drivers != null && localName.equals(DRIVER_NAME)) {
                this.driverName = !this.isNilValue ? buffer.toString() : null;
            } else if (this.drivers != null && localName.equals(DRIVER_ID)) {
                this.driverId = !this.isNilValue ? buffer.toString() : null;
            } else if (this.drivers != null && localName.equals(DRIVER_ROW_STATE)) {
                this.driverRowState = !this.isNilValue ? buffer.toString() : null;
            } else if (this.drivers != null && localName.equals(DRIVER_NUMBER)) {
                this.driverNumber = !this.isNilValue ? buffer.toString() : null;
            } else if (localName.equals(GROUPS)) {
                // When gs closes, currentGroup holds the group popped last, which is the outermost
                // one, so that root becomes the entity's group.
                this.entity.setGroup(currentGroup);
                this.currentGroup = null;
            } else if (localName.equals(GROUP)) {
                // Example: for g 1 containing g 2, closing 2 pops it and adds it to group 1's
                // subgroups with 1 as its parent; closing 1 pops it, the stack is empty, and 1
                // stays in currentGroup for the gs branch.
                currentGroup = stack.pop();
                if (stack.size() > 0) {
                    Group group = stack.peek();
                    group.getSubGroups().add(currentGroup);
                    currentGroup.setParentGroup(group);
                }
            }
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            // SAX may split one text node over several calls, so chunks are appended: 12 then 34
            // give 1234.
            buffer.append(ch, start, length);
        }

        /**
         * Result getter.
         * @return result - {@link Entity}
         * @see com.telmera.reportsmodule.model.local.Entity
         */
        public Entity getResult() {
            // Meaningful only after parse has run over the whole document.
            return this.entity;
        }
    }
}
