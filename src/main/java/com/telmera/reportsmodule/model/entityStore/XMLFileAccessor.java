/*
 * Saves an Entity as XML in the app's private file storage and reads it back. saveEntityToFile
 * opens the file and serializer and hands the body to serialiseEntity, which writes vehicles,
 * drivers and then the group tree through the recursive serialiseGroup. readEntityFromFile passes
 * the file stream to PrsEntity. Both public methods are static and synchronized on the class, so
 * within the process a save and a read never overlap.
 */
package com.telmera.reportsmodule.model.entityStore;

import android.content.Context;
import android.util.Xml;

import com.telmera.reportsmodule.model.local.Driver;
import com.telmera.reportsmodule.model.local.Entity;
import com.telmera.reportsmodule.model.local.Group;
import com.telmera.reportsmodule.model.local.Vehicle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.xmlpull.v1.XmlSerializer;

/**
 * {@link Entity} store object.
 */
public class XMLFileAccessor {

    /**
     * Save {@link Entity} Object to File.
     * @param context   {@link Context}
     * @param name      Name of file
     * @param entity    {@link Entity}
     */
    public static synchronized void saveEntityToFile(Context context, String name, Entity entity) {
        FileOutputStream fos = null;
        // Any exception removes the partly written file, and the method returns normally even when writing fails.
        try {
            // MODE_PRIVATE replaces any existing file of this name in the app's private storage.
            fos = context.openFileOutput(name, Context.MODE_PRIVATE);
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(fos, "UTF-8");
            // Writes the XML declaration with standalone set to true.
            serializer.startDocument(null, Boolean.valueOf(true));
            serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
            serializer = serialiseEntity(entity, serializer);
            serializer.endDocument();
            serializer.flush();
        } catch (Exception e) {
            context.deleteFile(name);
        } finally {
            try {
                if (fos != null) {
                    // Errors while flushing or closing are ignored, so they reach neither the
                    // caller nor the delete in the catch block.
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * @param entity {@link Entity}
     * @param serializer {@link org.xmlpull.v1.XmlSerializer}
     * @return serializer
     * @throws Exception
     * @see org.xmlpull.v1.XmlSerializer
     * @see com.telmera.reportsmodule.model.local.Entity
     */
    private static XmlSerializer serialiseEntity(Entity entity, XmlSerializer serializer) throws Exception {
        serializer.startTag(null, "entity");
        serializer.startTag(null, "vehicles");
        // A null vehicle or driver list, or a null group, throws NullPointerException here, which
        // saveEntityToFile catches, so no file is kept.
        List<Vehicle> vc = entity.getVehicles();
        for (Vehicle v : vc) {
            serializer.startTag(null, "vehicle");
            serializer.startTag(null, "id").text(String.valueOf(v.getId())).endTag(null, "id");
            serializer.startTag(null, "lab").text(String.valueOf(v.getLabel())).endTag(null, "lab");
            serializer.startTag(null, "dname").text(String.valueOf(v.getDriverName())).endTag(null, "dname");
            serializer.startTag(null, "garmin").text(String.valueOf(v.isGarmin())).endTag(null, "garmin");
            serializer.startTag(null, "zaltavia").text(String.valueOf(v.hasZaltavia())).endTag(null, "zaltavia");
            // The parser reads a vehicle's oState back with Integer.parseInt, so the text written
            // here must be a plain integer.
            serializer.startTag(null, "oState").text(String.valueOf(v.getRowState().getObjectRowState())).endTag(null, "oState");
            serializer.startTag(null, "vnumber").text(String.valueOf(v.getVehicleNumber())).endTag(null, "vnumber");
            serializer.endTag(null, "vehicle");
        }
        serializer.endTag(null, "vehicles");
        serializer.startTag(null, "drivers");
        List<Driver> dc = entity.getDrivers();
        for (Driver d : dc) {
            serializer.startTag(null, "driver");
            serializer.startTag(null, "id").text(String.valueOf(d.getId())).endTag(null, "id");
            serializer.startTag(null, "name").text(String.valueOf(d.getDriverName())).endTag(null, "name");
            serializer.startTag(null, "oState").text(String.valueOf(d.getRowState().getObjectRowState())).endTag(null, "oState");
            serializer.startTag(null, "dnumber").text(String.valueOf(d.getDriverNumber())).endTag(null, "dnumber");
            serializer.endTag(null, "driver");
        }
        serializer.endTag(null, "drivers");
        serializer.startTag(null, "gs");
        // The whole group tree goes inside one gs element, and the parser keeps the outermost g as
        // the entity's group.
        serializer = serialiseGroup(entity.getGroup(), serializer);
        serializer.endTag(null, "gs");
        serializer.endTag(null, "entity");
        return serializer;
    }

    /**
     * @param group      {@link Group}
     * @param serializer {@link org.xmlpull.v1.XmlSerializer}
     * @return serializer
     * @throws Exception
     * @see org.xmlpull.v1.XmlSerializer
     * @see com.telmera.reportsmodule.model.local.Group
     */
    private static XmlSerializer serialiseGroup(Group group, XmlSerializer serializer) throws Exception {
        // Group id and name are attributes rather than child elements, matching the attribute
        // lookups in the parser.
        serializer.startTag(null, "g").attribute(null, "i", String.valueOf(group.getId())).attribute(null, "n", group.getName());
        List<Group> scl = group.getSubGroups();
        // Subgroups are written before this group's own members; on reading, each nested g is
        // popped at its end tag, so the members that follow still attach to this group, e.g. group
        // 1 with subgroup 2 and vehicle 7 gives g 1 holding g 2 and then v 7.
        for (Group sc : scl) {
            serializer = serialiseGroup(sc, serializer);
        }
        List<Integer> vc = group.getVehicleIds();
        for (Integer v : vc) {
            serializer.startTag(null, "v").attribute(null, "i", String.valueOf(v.intValue())).endTag(null, "v");
        }
        List<Integer> dc = group.getDriversIds();
        for (Integer d : dc) {
            serializer.startTag(null, "d").attribute(null, "i", String.valueOf(d.intValue())).endTag(null, "d");
        }
        // All-vehicle and all-driver ids come from sets, so each id is written once, in the set's
        // iteration order.
        Set<Integer> avc = group.getAllVehicleIds();
        for (Integer v : avc) {
            serializer.startTag(null, "av").attribute(null, "ai", String.valueOf(v.intValue())).endTag(null, "av");
        }
        Set<Integer> adc = group.getAllDriverIds();
        for (Integer d : adc) {
            serializer.startTag(null, "ad").attribute(null, "ai", String.valueOf(d.intValue())).endTag(null, "ad");
        }
        serializer.endTag(null, "g");
        return serializer;
    }

    /**
     * Read {@link Entity} Object from File.
     * @param context     {@link Context}
     * @param fileName    Name of file
     * @return entity
     */
    public static synchronized Entity readEntityFromFile(Context context, String fileName) {
        Entity entity = null;
        try {
            // A missing file makes openFileInput throw FileNotFoundException; that and any parse
            // error are swallowed, so a null result means either no file or one that could not be
            // read.
            FileInputStream stream = context.openFileInput(fileName);
            PrsEntity serviceEntityPrs = new PrsEntity();
            entity = serviceEntityPrs.parse(stream);
        } catch (Exception e) {
        }
        return entity;
    }

}
