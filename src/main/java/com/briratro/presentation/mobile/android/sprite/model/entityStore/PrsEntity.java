/*
 * Parses entity XML into an Entity that holds vehicles, drivers and a group tree, using a SAX
 * handler whose fields carry state between callbacks. Either parse method builds a fresh Handler,
 * feeds it the whole document and returns getResult(). startElement clears the text buffer,
 * records the nil flag and creates containers. characters accumulates text. endElement copies the
 * buffered text into pending fields and, when a vehicle or driver closes, builds the object and
 * resets those fields. Groups nest through a stack, so each closing g attaches itself to the g
 * that encloses it.
 */
package com.briratro.presentation.mobile.android.sprite.model.entityStore;

import com.briratro.presentation.mobile.android.sprite.model.ObjectRowState;
import com.briratro.presentation.mobile.android.sprite.model.local.Driver;
import com.briratro.presentation.mobile.android.sprite.model.local.Entity;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.network.parse.AParser;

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
 * Element and attribute names below must match what XMLFileAccessor writes. The names id and
 * oState are shared by vehicles and drivers, and endElement tells them apart by which list is
 * currently open.
 */
public class PrsEntity extends AParser<Entity> {

    public static final String ENTITY = "entity";

    // Vehicles
    public static final String VEHICLES = "vehicles";
    public static final String VEHICLE = "vehicle";

    // Vehicle tags
    public static final String VEHICLE_ID = "id";
    public static final String VEHICLE_NUMBER = "vnumber";
    public static final String VEHICLE_LABEL = "lab";
    public static final String VEHICLE_DRIVER_NAME = "dname";
    public static final String VEHICLE_GARMIN = "garmin";
    public static final String VEHICLE_ROW_STATE = "oState";
    public static final String VEHICLE_ZALTAVIA = "supportsLegacyZaltavia";
    public static final String VEHICLE_NEW_BIZ_ZALTAVIA = "supportsNewBizZaltavia";

    // Drivers
    public static final String DRIVERS = "drivers";
    public static final String DRIVER = "driver";

    // Driver tags
    public static final String DRIVER_ID = "id";
    public static final String DRIVER_NAME = "name";
    public static final String DRIVER_ROW_STATE = "oState";
    public static final String DRIVER_NUMBER = "dnumber";

    // Groups
    public static final String GROUPS = "gs";
    public static final String GROUP = "g";

    // Group tags
    public static final String GROUP_ID = "i";
    public static final String GROUP_NAME = "n";

    // Group vehicle tags
    public static final String GROUP_VEHICLE = "v";
    public static final String GROUP_ENTITY_ID = "i";

    // Group driver tags
    public static final String GROUP_DRIVER = "d";

    public static final String GROUP_ALL_VHICLE = "av";
    public static final String GROUP_ALL_DRIVER = "ad";
    public static final String GROUP_ALL_ENTITY_ID = "ai";


    /**
     * Parses an in-memory XML string. Parser setup errors, SAX errors and number format failures
     * from the handler are rethrown to the caller, and the reader is closed either way.
     */
    @Override
    public Entity parse(String xmlStr) throws Exception {

        Entity parsedData = null;
        StringReader sr = new StringReader(xmlStr);

        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();
            XMLReader xr = sp.getXMLReader();
            Handler myXMLHandler = new Handler();
            xr.setContentHandler(myXMLHandler);
            xr.parse(new InputSource(sr));

            parsedData = myXMLHandler.getResult();
        } catch (Exception ex) {
            throw ex;
        }

        finally {
            sr.close();
        }

        return parsedData;
    }

    /**
     * Does the same parsing as parse(String) but reads from a stream. The stream is not closed
     * here, so the caller owns it, as readEntityFromFile does.
     */
    public Entity parse(FileInputStream fis) throws Exception {

        Entity parsedData = null;
        SAXParserFactory spf = SAXParserFactory.newInstance();
        SAXParser sp = spf.newSAXParser();
        XMLReader xr = sp.getXMLReader();
        Handler myXMLHandler = new Handler();
        xr.setContentHandler(myXMLHandler);
        xr.parse(new InputSource(fis));

        parsedData = myXMLHandler.getResult();

        return parsedData;
    }

    /**
     * Stateful SAX callback object. It is never reset, so one instance serves only one document
     * and each parse creates a new one.
     */
    private class Handler extends DefaultHandler {

        private Entity entity = null;
        private List<Vehicle> vehicles = null;
        private Vehicle vehicle = null;
        private String vehicleID = null;
        private String vehicleLabel = null;
        private String vehicleDriverName = null;
        private boolean vehicleHasGarmin = false;
        private boolean vehicleHasZaltavia = false;
        private boolean vehicleHasNewBizZaltavia = false;
        private String vehicleRowState = null;
        private String vehicleNumber = null;
        private List<Driver> drivers = null;
        private Driver driver = null;
        private String driverName;
        private String driverId;
        private String driverRowState = null;
        private String driverNumber = null;
        private Group currentGroup = null;
        /**
         * Open g elements, innermost on top; a fresh stack is created at each gs element.
         */
        private Stack<Group> stack = null;
        /**
         * Text of the element being read. It is cleared on every start tag, so at a leaf's end tag
         * it holds exactly that leaf's text.
         */
        private StringBuffer buffer = new StringBuffer();
        /**
         * Set from the nil attribute of the most recent start tag. No other tag starts inside a
         * leaf, so at a leaf's end tag this flag is the leaf's own.
         */
        private boolean isNilValue = false;

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

            buffer.setLength(0);
            String isNil = getAttributeValue("nil", attributes);
            // Only the exact, case-sensitive string true counts as nil; a missing attribute means
            // not nil.
            isNilValue = (isNil == null) ? false : isNil.equals("true");

            // Containers are only created here; their contents are filled in endElement from
            // buffered text.
            if (localName.equals(ENTITY)) {
                entity = new Entity();
            } else if (localName.equals(VEHICLES)) {
                vehicles = new ArrayList<Vehicle>();
            } else if (localName.equals(VEHICLE)) {
                vehicle = new Vehicle();
            } else if (localName.equals(DRIVERS)) {
                drivers = new ArrayList<Driver>();
            } else if (localName.equals(DRIVER)) {
                driver = new Driver();
            } else if (localName.equals(GROUPS)) {
                stack = new Stack<Group>();
            } else if (localName.equals(GROUP)) {
                currentGroup = new Group();
                String groupIdAttr = attributes.getValue(GROUP_ID);
                String groupNameAttr = attributes.getValue(GROUP_NAME);
                // A missing or non-numeric i attribute makes Integer.valueOf throw
                // NumberFormatException, which aborts the whole parse.
                currentGroup.setId(Integer.valueOf(groupIdAttr));
                currentGroup.setName(groupNameAttr);
                // The group is pushed before its children are read, so the v, d, av and ad
                // elements inside it find it with peek.
                stack.push(currentGroup);
            } else if (localName.equals(GROUP_VEHICLE)) {
                String groupVehicleIdAttr = attributes.getValue(GROUP_ENTITY_ID);
                // Ids go to the innermost open group. A nested g has already been popped when it
                // closes, so ids listed after a subgroup still reach the parent.
                currentGroup = stack.peek();
                currentGroup.getVehicleIds().add(Integer.valueOf(groupVehicleIdAttr));
            } else if (localName.equals(GROUP_DRIVER)) {
                String groupDriverIdAttr = attributes.getValue(GROUP_ENTITY_ID);
                currentGroup = stack.peek();
                currentGroup.getDriversIds().add(Integer.valueOf(groupDriverIdAttr));
            } else if (localName.equals(GROUP_ALL_VHICLE)) {
                String groupAllVehicleIdAttr = attributes.getValue(GROUP_ALL_ENTITY_ID);
                currentGroup = stack.peek();
                currentGroup.getAllVehicleIds().add(Integer.valueOf(groupAllVehicleIdAttr));
            } else if (localName.equals(GROUP_ALL_DRIVER)) {
                String groupAllDriverIdAttr = attributes.getValue(GROUP_ALL_ENTITY_ID);
                currentGroup = stack.peek();
                currentGroup.getAllDriverIds().add(Integer.valueOf(groupAllDriverIdAttr));
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {

            // Nothing to do here, because the Entity was filled as each section closed.
            if (localName.equals(ENTITY)) {

            } else if (localName.equals(VEHICLES)) {
                // Nulling the list marks the vehicles section as closed, so later id and oState
                // tags fall through to the driver branches instead.
                entity.setVehicles(vehicles);
                vehicles = null;
            } else if (vehicles != null && localName.equals(VEHICLE)) {
                // A missing, nil or empty id becomes 0; non-numeric text throws
                // NumberFormatException.
                vehicle.setId(vehicleID != null && vehicleID.length() > 0 ? Integer.parseInt(vehicleID) : 0);
                vehicle.setLabel(vehicleLabel);
                vehicle.setDriverName(vehicleDriverName);
                vehicle.setGarmin(vehicleHasGarmin);
                vehicle.setSupportsZaltaviaLegacy(vehicleHasZaltavia);
                vehicle.setSupportsZaltaviaNewFlow(vehicleHasNewBizZaltavia);
                // An absent or empty row state defaults to RowStateInactive; otherwise the parsed
                // integer is mapped through ObjectRowState.fromValue.
                vehicle.setRowState(vehicleRowState != null && vehicleRowState.length() > 0 ? ObjectRowState.fromValue(Integer.parseInt(vehicleRowState)) : ObjectRowState.RowStateInactive);
                vehicle.setVehicleNumber(vehicleNumber);
                // Pending fields are reset after the add so one vehicle's values never leak into
                // the next, which may omit tags.
                vehicles.add(vehicle);
                vehicleID = null;
                vehicleLabel = null;
                vehicleDriverName = null;
                vehicleNumber = null;
                vehicleHasGarmin = false;
                vehicleHasZaltavia = false;
                vehicleHasNewBizZaltavia = false;
                vehicleRowState = null;
            } else if (vehicles != null && localName.equals(VEHICLE_ID)) {
                vehicleID = isNilValue ? null : buffer.toString();
            } else if (vehicles != null && localName.equals(VEHICLE_LABEL)) {
                vehicleLabel = isNilValue ? null : buffer.toString();
            } else if (vehicles != null && localName.equals(VEHICLE_DRIVER_NAME)) {
                vehicleDriverName = isNilValue ? null : buffer.toString();
            } else if (vehicles != null && localName.equals(VEHICLE_GARMIN)) {
                String checkIfGarminHardwareIsConnected = buffer.toString();

                // Nil or empty text gives false. Otherwise Boolean.parseBoolean returns true only
                // for true in any letter case, so yes or 1 give false.
                if (isNilValue || checkIfGarminHardwareIsConnected == null || checkIfGarminHardwareIsConnected.length() <= 0)
                    vehicleHasGarmin = false;
                else if (checkIfGarminHardwareIsConnected != null && checkIfGarminHardwareIsConnected.length() > 0)
                    vehicleHasGarmin = Boolean.parseBoolean(checkIfGarminHardwareIsConnected);
            } else if (vehicles != null && localName.equals(VEHICLE_ZALTAVIA)) {
                String checkIfZaltaviaHardwareIsAvailable = buffer.toString();

                if (isNilValue || checkIfZaltaviaHardwareIsAvailable == null || checkIfZaltaviaHardwareIsAvailable.length() <= 0)
                    vehicleHasZaltavia = false;
                else if (checkIfZaltaviaHardwareIsAvailable != null && checkIfZaltaviaHardwareIsAvailable.length() > 0)
                    vehicleHasZaltavia = Boolean.parseBoolean(checkIfZaltaviaHardwareIsAvailable);
            } else if (vehicles != null && localName.equals(VEHICLE_NEW_BIZ_ZALTAVIA)) {
                String checkIfNewBizZaltaviaFlowIsEnabled = buffer.toString();

                if (isNilValue || checkIfNewBizZaltaviaFlowIsEnabled == null || checkIfNewBizZaltaviaFlowIsEnabled.length() <= 0)
                    vehicleHasNewBizZaltavia = false;
                else if (checkIfNewBizZaltaviaFlowIsEnabled != null && checkIfNewBizZaltaviaFlowIsEnabled.length() > 0)
                    vehicleHasNewBizZaltavia = Boolean.parseBoolean(checkIfNewBizZaltaviaFlowIsEnabled);
            } else if (vehicles != null && localName.equals(VEHICLE_ROW_STATE)) {
                vehicleRowState = isNilValue ? null : buffer.toString();
            } else if (vehicles != null && localName.equals(VEHICLE_NUMBER)) {
                vehicleNumber = isNilValue ? null : buffer.toString();
            } else if (localName.equals(DRIVERS)) {
                entity.setDrivers(drivers);
                drivers = null;
            } else if (drivers != null && localName.equals(DRIVER)) {
                driver.setDriverName(driverName);
                driver.setId(driverId != null && driverId.length() > 0 ? Integer.parseInt(driverId) : 0);
                // Unlike the vehicle branch, this passes the raw string, possibly null, to the
                // String overload of fromValue, so any defaulting is left to that method.
                driver.setRowState(ObjectRowState.fromValue(driverRowState));
                driver.setDriverNumber(driverNumber);
                drivers.add(driver);
                // Reset so a driver lacking a tag does not inherit the previous driver's value.
                driverName = null;
                driverId = null;
                driverNumber = null;
                driverRowState = null;
            } else if (drivers != null && localName.equals(DRIVER_NAME)) {
                driverName = isNilValue ? null : buffer.toString();
            } else if (drivers != null && localName.equals(DRIVER_ID)) {
                driverId = isNilValue ? null : buffer.toString();
            } else if (drivers != null && localName.equals(DRIVER_ROW_STATE)) {
                driverRowState = isNilValue ? null : buffer.toString();
            } else if (drivers != null && localName.equals(DRIVER_NUMBER)) {
                driverNumber = isNilValue ? null : buffer.toString();
            } else if (localName.equals(GROUPS)) {
                // from zero level in the tree add the group
                entity.setGroup(currentGroup);
                // Cleared so no later tag can change the group already handed to the entity.
                currentGroup = null;
            } else if (localName.equals(GROUP)) {
                // For example, with g i=2 nested in g i=1, the inner end tag pops 2 and adds it
                // under 1. The outer end tag pops 1 with the stack empty, so 1 stays in
                // currentGroup for the gs end tag. If there are several top-level g elements, only
                // the last one reaches the entity.
                currentGroup = stack.pop();

                // An empty stack means a top-level group, which gets no parent.
                if (stack.size() > 0) {
                    Group parentG = stack.peek();
                    parentG.getSubGroups().add(currentGroup);
                    currentGroup.setParentGroup(parentG);
                }
            }
        }

        @Override
        public void characters(char ch[], int start, int length) throws SAXException {
            // SAX may split one text node across several calls, so text is appended rather than
            // assigned.
            buffer.append(ch, start, length);
        }

        /**
         * Null if the document had no entity element.
         */
        public Entity getResult() {
            return entity;
        }
    }
}
