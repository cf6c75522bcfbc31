/*
 * Turns an XML response or file into an Entity through a SAX handler that keeps the partial state
 * of whatever is being read. Start tags create containers (the entity, the vehicle and driver
 * lists, a group stack) and clear the text buffer, and character data accumulates in that buffer.
 * End tags copy the buffered text into pending fields; closing a vehicle or driver builds the
 * object and resets those fields. Groups nest through a stack, so each closed group is attached to
 * the group still open above it. Both parse methods set up the reader the same way and return the
 * Entity the handler built.
 */
package com.briratro.presentation.mobile.android.sprite.deprecated;

import com.briratro.presentation.mobile.android.sprite.network.parse.AParser;

import java.io.FileInputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

@Deprecated
public class PrsEntity extends AParser<Entity> {
    /**
     * Names compared with the name argument of the SAX callbacks.
     */
    public static final String ENTITY              = "entity";

    public static final String VEHICLES            = "vehicles";
    public static final String VEHICLE             = "vehicle";
    /**
     * VEHICLE_ID and DRIVER_ID share the text "id", as do the two row-state names, so endElement
     * tells them apart only by which list is currently open.
     */
    public static final String VEHICLE_ID          = "id";
    public static final String VEHICLE_LABEL       = "lab";
    public static final String VEHICLE_DRIVER_NAME = "dname";
    public static final String VEHICLE_HAS_GARMIN  = "hg";
    public static final String VEHICLE_ROW_STATE   = "oState";
    public static final String VEHICLE_HAS_ZALTAVIA   = "zaltaviaSupported";

    public static final String DRIVERS         = "drivers";
    public static final String DRIVER          = "driver";
    public static final String DRIVER_NAME     = "name";
    public static final String DRIVER_ID       = "id";
    public static final String DRIVER_ROW_STATE = "oState";

    public static final String GROUPS          = "gs";
    public static final String GROUP           = "g";
    public static final String GROUP_NAME      = "n";
    /**
     * GROUP_ENTITY_ID and GROUP_ID are the same attribute i: on a g element it holds the group id,
     * and on v and d elements it holds the vehicle or driver id.
     */
    public static final String GROUP_ENTITY_ID = "i";
    public static final String GROUP_ID        = "i";
    public static final String GROUP_VEHICLE   = "v";
    public static final String GROUP_DRIVER    = "d";

    @Override
    public Entity parse(String responseText) throws Exception {
        StringReader s = new StringReader(responseText);
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            XMLReader xr = spf.newSAXParser().getXMLReader();
            disableExternalEntities(xr);
            Handler handler = new Handler();
            xr.setContentHandler(handler);
            InputSource source = new InputSource(s);
            xr.parse(source);

            return handler.getResult();
        } catch (Exception e) {
            throw e;
        } finally {
            s.close();
        }
    }

    /**
     * Parses an entity from a file stream.
     * @param is the stream to read
     */
    public Entity parse(FileInputStream is) throws Exception {
        // Same set-up as the string overload, but the stream is not closed here, so the caller
        // keeps ownership of it.
        SAXParserFactory spf = SAXParserFactory.newInstance();
        XMLReader xr = spf.newSAXParser().getXMLReader();
        disableExternalEntities(xr);
        Handler handler = new Handler();
        xr.setContentHandler(handler);
        InputSource source = new InputSource(is);
        xr.parse(source);

        return handler.getResult();
    }

    /**
     * Turns off resolution of external general and parameter entities through the two standard SAX
     * feature names. A parser that rejects a feature throws SAXException, which is ignored, so
     * parsing goes ahead with that parser's defaults; if the first feature is rejected, the second
     * is not attempted.
     */
    private static void disableExternalEntities(XMLReader xr) {
        try {
            xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
            xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (SAXException e) {
            // the parser does not support these features
        }
    }
    
    /**
     * Declared as an inner, non-static class so that startElement can call the enclosing parser's
     * getAttributeValue. A new Handler is made for each parse because it keeps state across
     * callbacks.
     */
    private class Handler extends DefaultHandler {

        private Entity                entity                  = null;
        private List<Vehicle>         vehicles                = null;
        private Vehicle               vehicle                 = null;
        private String                vehicleID               = null;
        private String                vehicleLabel            = null;
        private String                vehicleDriverName       = null;
        private boolean               vehicleHasGarmin        = false;
        private String                vehicleRowState         = null;
        private boolean               vehicleHasZaltavia = false;

        private List<Driver>          drivers = null;
        private Driver                driver = null;
        private String                driverName = null;
        private String                driverId = null;
        private String                driverRowState = null;

        private Group                 currentGroup            = null;
        private Stack<Group>          stack                   = null;

        /**
         * Holds the text of the element being read. It is cleared at every start tag and appended
         * to by characters.
         */
        private StringBuffer          buffer                  = new StringBuffer();

        /**
         * Set from the nil attribute of the latest start tag, which must equal "true" exactly.
         * Leaf end tags then store null instead of the buffered text.
         */
        private boolean isNilValue = false;

        /*
         * (non-Javadoc)
         * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
         */
        @Override
        public void startElement(String uri, String name, String qName, Attributes attrs) throws SAXException {
            // Clearing here means that, at a leaf's end tag, the buffer holds only that leaf's own
            // text, since a leaf has no child start tags in between.
            this.buffer.setLength(0);
            final String nilAttr = PrsEntity.this.getAttributeValue("nil", attrs);
            this.isNilValue = (nilAttr != null && nilAttr.equals("true"));

            if (name.equals(ENTITY)) {
                this.entity = new Entity();
            } else if (name.equals(VEHICLES)) {
                this.vehicles = new ArrayList<Vehicle>();
            } else if (name.equals(VEHICLE)) {
                this.vehicle = new Vehicle();
            } else if (name.equals(DRIVERS)) {
                this.drivers = new ArrayList<Driver>();
            } else if (name.equals(DRIVER)) {
                this.driver = new Driver();
            } else if (name.equals(GROUPS)) {
                this.stack = new Stack<Group>();
            } else if (name.equals(GROUP)) {
                // A missing or non-numeric i attribute makes Integer.valueOf throw
                // NumberFormatException, which aborts the whole parse. Groups are pushed so that
                // nested g elements can find their parent when they close.
                this.currentGroup = new Group();
                String id = attrs.getValue(GROUP_ID);
                String gName = attrs.getValue(GROUP_NAME);
                this.currentGroup.setId(Integer.valueOf(id));
                this.currentGroup.setName(gName);
                this.stack.push(this.currentGroup);
            } else if (name.equals(GROUP_VEHICLE)) {
                String id = attrs.getValue(GROUP_ENTITY_ID);
                // Ids in v and d go to the innermost open group at the top of the stack, so these
                // elements must sit inside an open g element.
                this.currentGroup = this.stack.peek();
                this.currentGroup.getVehicleIds().add(Integer.valueOf(id));
            } else if (name.equals(GROUP_DRIVER)) {
                String id = attrs.getValue(GROUP_ENTITY_ID);
                this.currentGroup = this.stack.peek();
                this.currentGroup.getDriversIds().add(Integer.valueOf(id));
            }
        }

        /*
         * (non-Javadoc)
         * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
         */
        @Override
        public void endElement(String uri, String name, String qName) throws SAXException {
            if (name.equals(ENTITY)) {
                // nothing to do when the entity element ends
            } else if (name.equals(VEHICLES)) {
                this.entity.setVehicles(this.vehicles);
                this.vehicles = null;
            } else if (this.vehicles != null && name.equals(VEHICLE)) {
                // An empty or missing id becomes 0 and an empty or missing row state becomes -1;
                // non-numeric text makes parseInt throw and ends the parse. Example: an empty
                // oState element leaves the buffer empty, which gives -1.
                this.vehicle.setID((this.vehicleID == null || this.vehicleID.length() <= 0) ? 0 : Integer.parseInt(this.vehicleID));
                this.vehicle.setLabel(this.vehicleLabel);
                this.vehicle.setDriverName(this.vehicleDriverName);
                this.vehicle.setHasGarmin(this.vehicleHasGarmin);
                this.vehicle.setZaltavia(this.vehicleHasZaltavia);
                this.vehicle.setRowState((this.vehicleRowState == null || this.vehicleRowState.length() <= 0) ? -1 : Integer.parseInt(this.vehicleRowState));
                this.vehicles.add(this.vehicle);

                // Reset of values
                this.vehicleID = null;
                // Pending fields are cleared so that a vehicle which omits an element does not
                // inherit the previous vehicle's value.
                this.vehicleDriverName =null;
                this.vehicleLabel = null;
                this.vehicleHasGarmin = false;
                this.vehicleHasZaltavia = false;
                this.vehicleRowState = null;

            } else if (this.vehicles != null && name.equals(VEHICLE_ID)) {
                this.vehicleID = this.isNilValue ? null : this.buffer.toString();
            } else if (this.vehicles != null && name.equals(VEHICLE_LABEL)) {
                this.vehicleLabel = this.isNilValue ? null : this.buffer.toString();
            } else if (this.vehicles != null && name.equals(VEHICLE_DRIVER_NAME)) {
                this.vehicleDriverName = this.isNilValue ? null : this.buffer.toString();
            } else if (this.vehicles != null && name.equals(VEHICLE_HAS_GARMIN)) {
                String has = this.buffer.toString();
                // Absent, nil or empty text counts as false. Otherwise Boolean.parseBoolean
                // accepts only "true", ignoring case, so any other text is also false.
                if ((this.isNilValue) || (has == null) || (has.length() <= 0)) {
                    this.vehicleHasGarmin = false;
                } else {
                    this.vehicleHasGarmin = Boolean.parseBoolean(has);
                }
            } else if (this.vehicles != null && name.equals(VEHICLE_HAS_ZALTAVIA)) {
                String has = this.buffer.toString();
                if ((this.isNilValue) || (has == null) || (has.length() <= 0)) {
                    this.vehicleHasZaltavia = false;
                } else {
                    this.vehicleHasZaltavia = Boolean.parseBoolean(has);
                }
            } else if (this.vehicles != null && name.equals(VEHICLE_ROW_STATE)) {
                this.vehicleRowState = this.isNilValue ? null : this.buffer.toString();
            } else if (name.equals(DRIVERS)) {
                // Vehicles and drivers are attached to the entity only when their list element
                // closes, so an entity element must already have been opened.
                this.entity.setDrivers(this.drivers);
                this.drivers = null;
            } else if (this.drivers != null && name.equals(DRIVER)) {
                this.driver.setDriverName(this.driverName);
                // Uses the same defaults as vehicles: 0 for a missing id and -1 for a missing row
                // state.
                this.driver.setID((this.driverId == null || this.driverId.length() <= 0) ? 0 : Integer.parseInt(this.driverId));
                this.driver.setRowState((this.driverRowState == null || this.driverRowState.length() <= 0) ? -1 : Integer.parseInt(this.driverRowState));
                this.drivers.add(this.driver);
                this.driverName = null;
                this.driverId = null;
                this.driverRowState = null;
            } else if (this.drivers != null && name.equals(DRIVER_NAME)) {
                this.driverName = this.isNilValue ? null : this.buffer.toString();
            } else if (this.drivers != null && name.equals(DRIVER_ID)) {
                this.driverId = this.isNilValue ? null : this.buffer.toString();
            } else if (this.drivers != null && name.equals(DRIVER_ROW_STATE)) {
                this.driverRowState = this.isNilValue ? null : this.buffer.toString();
            } else if (name.equals(GROUPS)) {
                // After the last group closes, currentGroup holds the outermost group, which
                // becomes the entity's tree. If gs holds several top-level g elements, only the
                // last one closed is kept.
                this.entity.setGroup(this.currentGroup);
                this.currentGroup = null;
            } else if (name.equals(GROUP)) {
                // Pops the closing group and, if another group is still open, links the popped
                // group as that group's child. Example: for gs containing g i="1", which in turn
                // contains g i="2", the parser pushes 1 and then 2. Closing 2 leaves [1], so 2
                // becomes a child of 1. Closing 1 empties the stack and leaves currentGroup as
                // group 1.
                this.currentGroup = this.stack.pop();
                int count = this.stack.size();
                if (count > 0) {
                    Group parent = this.stack.peek();
                    parent.getSubGroups().add(this.currentGroup);
                    this.currentGroup.setParentGroup(parent);
                }
            } 
        }

        /**
         * Collects the text content of the current element.
         *
         * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
         */
        @Override
        public void characters(char ch[], int start, int length) throws SAXException {
            // SAX may split one element's text across several calls, so each chunk is appended
            // rather than assigned.
            this.buffer.append(ch, start, length);
        }

        /**
         * Returns the entity built while parsing.
         *
         * @return the parsed {@link Entity}
         */
        public Entity getResult() {
            // Null if the document had no entity element.
            return this.entity;
        }
    }

}
