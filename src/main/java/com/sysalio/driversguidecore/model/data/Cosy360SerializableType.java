/*
 * An ORMLite persister for SERIALIZABLE columns. It first tries the library's standard
 * deserialization, and if that throws, it rereads the same bytes through
 * ManualMetadata.Companion.createDeserializationStream. A single shared instance is handed out by
 * getSingleton, and it is created with no associated classes.
 */
package com.sysalio.driversguidecore.model.data;

import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.SerializableType;
import com.j256.ormlite.misc.IOUtils;


import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.Arrays;

public class Cosy360SerializableType extends SerializableType {
    /**
     * The empty class array leaves no Java types associated with this persister.
     */
    private static final Cosy360SerializableType singleTon = new Cosy360SerializableType(SqlType.SERIALIZABLE, new Class[0]);

    protected Cosy360SerializableType(SqlType sqlType, Class<?>[] classes) {
        super(sqlType, classes);
    }

    /**
     * ORMLite calls a public static getSingleton() on classes named in persisterClass, so this
     * method name must stay.
     */
    public static SerializableType getSingleton() {
        return singleTon;
    }

    @Override
    public Object sqlArgToJava(FieldType fieldType, Object inputObject, int index) throws SQLException {
        ObjectInputStream objectInputStream = null;
        try {
            try {
                // The standard reader is tried first. Any exception it throws moves reading to the
                // fallback stream below.
                return super.sqlArgToJava(fieldType, inputObject, index);
            } catch (Exception e) {
                // Fall back to reading the bytes with the app's own object stream
                byte[] bytes = (byte[]) inputObject;
                // The column value of a SERIALIZABLE field is handled as a byte array here.
                objectInputStream = ManualMetadata.Companion.createDeserializationStream(new ByteArrayInputStream(bytes));
                return objectInputStream.readObject();
            }
        } catch (Exception e2) {
            // A failure in the fallback ends here, and the message includes the full byte contents
            // and their length.
            throw new SQLException("Could not read serialized object from byte array: " + Arrays.toString((byte[]) inputObject) + "(len " + ((byte[]) inputObject).length + ")", e2);
        } finally {
            // This runs on every path, including the early return. objectInputStream stays null
            // when the first attempt succeeds.
            IOUtils.closeQuietly(objectInputStream);
        }
    }
}
