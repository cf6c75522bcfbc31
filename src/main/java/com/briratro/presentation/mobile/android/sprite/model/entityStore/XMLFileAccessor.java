/*
 * Writes an Entity to a private app file as XML and reads it back through PrsEntity, so the tag
 * and attribute names here mirror that parser's constants. Saving walks the vehicles, then the
 * drivers, then the group tree recursively. Reading opens the file and hands the stream to the
 * parser. Both public methods are synchronized on the class, so a save and a read through this
 * class never interleave. Both report failures through AppUIShareData.trackError instead of
 * throwing.
 */
package com.briratro.presentation.mobile.android.sprite.model.entityStore;

import android.content.Context;
import android.util.Xml;

import com.briratro.presentation.mobile.android.sprite.model.local.Driver;
import com.briratro.presentation.mobile.android.sprite.model.local.Entity;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

public class XMLFileAccessor {

    private static final String EVENT_SAVE_ENTITY_ERROR = "XMLFileAccessor_saveEntityToFile";
    private static final String EVENT_READ_ENTITY_ERROR = "XMLFileAccessor_readEntityFromFile_error";

    /**
     * MODE_PRIVATE replaces any earlier content of the file. Any exception, including one from a
     * null vehicle list, driver list or group, is logged and swallowed, so callers cannot tell
     * whether the write succeeded.
     */
    public static synchronized void saveEntityToFile(Context context, String filename, Entity entity) {

        FileOutputStream out = null;

        try {
            out = context.openFileOutput(filename, Context.MODE_PRIVATE);
            XmlSerializer xmlSerializer = Xml.newSerializer();

            xmlSerializer.setOutput(out, "UTF-8");
            // A null encoding argument with standalone true declares standalone yes in the XML
            // prolog.
            xmlSerializer.startDocument(null, Boolean.valueOf(true));
            // set indentation option
            xmlSerializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
            xmlSerializer = serialiseEntity(entity, xmlSerializer);

            xmlSerializer.endDocument();
            // Pushes the serializer's buffered output into the stream before the finally block
            // closes it.
            xmlSerializer.flush();

        } catch (Exception ex) {
            AppUIShareData.getInstance().trackError(EVENT_SAVE_ENTITY_ERROR, ex.getMessage());
        } finally {

            // The stream is flushed and closed even after a failed write, so a partial document
            // may remain in the file.
            if (out != null) {

                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    AppUIShareData.getInstance().trackError(EVENT_SAVE_ENTITY_ERROR, e.getMessage());
                }
            }

        }
    }

    private static XmlSerializer serialiseEntity(Entity entity, XmlSerializer serializer) throws Exception {

        final String namespace = null;
        serializer.startTag(namespace, "entity");
        serializer.startTag(namespace, "vehicles");

        for (Vehicle vehicle : entity.getVehicles()) {

            serializer.startTag(namespace, "vehicle");
            // String.valueOf turns a null label, driver name or number into the text null. The
            // parser reads that back as the four-letter string, not as null.
            serializer.startTag(namespace, "id").text(String.valueOf(vehicle.getId())).endTag(namespace, "id");
            serializer.startTag(namespace, "lab").text(String.valueOf(vehicle.getLabel())).endTag(namespace, "lab");
            serializer.startTag(namespace, "dname").text(String.valueOf(vehicle.getDriverName())).endTag(namespace, "dname");
            serializer.startTag(namespace, "garmin").text(String.valueOf(vehicle.isGarmin())).endTag(namespace, "garmin");
            serializer.startTag(namespace, "supportsLegacyZaltavia").text(String.valueOf(vehicle.supportsZaltaviaLegacy())).endTag(namespace, "supportsLegacyZaltavia");
            serializer.startTag(namespace, "supportsNewBizZaltavia").text(String.valueOf(vehicle.supportsZaltaviaNewBiz())).endTag(namespace, "supportsNewBizZaltavia");
            // The row state is written via getObjectRowState. The parser reads the vehicle value
            // back with Integer.parseInt, so it must render as an integer.
            serializer.startTag(namespace, "oState").text(String.valueOf(vehicle.getRowState().getObjectRowState())).endTag(namespace, "oState");
            serializer.startTag(namespace, "vnumber").text(String.valueOf(vehicle.getVehicleNumber())).endTag(namespace, "vnumber");
            serializer.endTag(namespace, "vehicle");
        }

        serializer.endTag(namespace, "vehicles");
        serializer.startTag(namespace, "drivers");

        for (Driver driver : entity.getDrivers()) {

            serializer.startTag(namespace, "driver");
            serializer.startTag(namespace, "id").text(String.valueOf(driver.getId())).endTag(namespace, "id");
            serializer.startTag(namespace, "name").text(String.valueOf(driver.getDriverName())).endTag(namespace, "name");
            serializer.startTag(namespace, "oState").text(String.valueOf(driver.getRowState().getObjectRowState())).endTag(namespace, "oState");
            serializer.startTag(namespace, "dnumber").text(String.valueOf(driver.getDriverNumber())).endTag(namespace, "dnumber");
            serializer.endTag(namespace, "driver");
        }

        serializer.endTag(namespace, "drivers");
        serializer.startTag(namespace, "gs");
        // Only one root group is written; its descendants follow through recursion.
        serializer = serialiseGroup(entity.getGroup(), serializer);
        serializer.endTag(namespace, "gs");
        serializer.endTag(namespace, "entity");

        return serializer;
    }

    private static XmlSerializer serialiseGroup(Group g, XmlSerializer serializer) throws Exception {

        final String namespace = null;
        // Subgroups are written before this group's v, d, av and ad elements. The parser still
        // assigns those ids to this group, because each nested g has been popped by the time they
        // are read.
        serializer.startTag(namespace, "g").attribute(namespace, "i", String.valueOf(g.getId())).attribute(namespace, "n", g.getName());

        // Sub-Groups
        for (Group subG : g.getSubGroups())
            serializer = serialiseGroup(subG, serializer);

        // Vehicles
        for (Integer vehicleId : g.getVehicleIds())
            serializer.startTag(namespace, "v").attribute(namespace, "i", String.valueOf(vehicleId.intValue())).endTag(namespace, "v");

        // Drivers
        for (Integer driverId : g.getDriversIds())
            serializer.startTag(namespace, "d").attribute(namespace, "i", String.valueOf(driverId.intValue())).endTag(namespace, "d");

        // The av and ad elements use the attribute ai rather than i, matching GROUP_ALL_ENTITY_ID
        // in the parser.
        for (Integer allVehicleAllGroupId : g.getAllVehicleIds())
            serializer.startTag(namespace, "av").attribute(namespace, "ai", String.valueOf(allVehicleAllGroupId.intValue())).endTag(namespace, "av");

        for (Integer allDriverAllGroupId : g.getAllDriverIds())
            serializer.startTag(namespace, "ad").attribute(namespace, "ai", String.valueOf(allDriverAllGroupId.intValue())).endTag(namespace, "ad");

        serializer.endTag(namespace, "g");

        return serializer;
    }

    /**
     * Returns null when the file is missing, unreadable or not parseable; the error is logged
     * rather than thrown.
     */
    public static synchronized Entity readEntityFromFile(Context context, String file) {

        FileInputStream fis = null;
        Entity entity = null;
        try {
            fis = context.openFileInput(file);
            entity = new PrsEntity().parse(fis);

        } catch (Exception ex) {
            AppUIShareData.getInstance().trackError(EVENT_READ_ENTITY_ERROR, ex.getMessage());
            entity = null;
        } finally {
            if (fis != null) {
                try {
                    // The parser leaves the stream open, so it must be closed here.
                    fis.close();
                } catch (IOException e) {
                    AppUIShareData.getInstance().trackError(EVENT_READ_ENTITY_ERROR, e.getMessage());
                }
            }
        }

        return entity;
    }

}
