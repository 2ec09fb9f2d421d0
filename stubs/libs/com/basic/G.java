// Stand-in for XM FunSDK com.basic.G: copies SDK structs (public st_N_ fields) to and from byte buffers.
package com.basic;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class G {

    /**
     * Copies the UTF-8 bytes of value into the fixed-size field, zero-filling the rest.
     */
    public static void SetValue(byte[] field, String value) {
        SetValue(field, value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8));
    }

    public static void SetValue(byte[] field, byte[] value) {
        if (field == null) {
            return;
        }
        int n = value == null ? 0 : Math.min(field.length, value.length);
        for (int i = 0; i < field.length; i++) {
            field[i] = i < n ? value[i] : 0;
        }
    }

    /**
     * Text of a zero-terminated byte field.
     */
    public static String ToString(byte[] data) {
        if (data == null) {
            return "";
        }
        int n = 0;
        while (n < data.length && data[n] != 0) {
            n++;
        }
        return new String(data, 0, n, StandardCharsets.UTF_8);
    }

    public static int Sizeof(Object obj) {
        int size = 0;
        for (Field f : fields(obj)) {
            try {
                size += f.getType() == int.class ? 4 : ((byte[]) f.get(obj)).length;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return size;
    }

    public static byte[] ObjToBytes(Object obj) {
        ByteBuffer buf = ByteBuffer.allocate(Sizeof(obj)).order(ByteOrder.LITTLE_ENDIAN);
        write(obj, buf, true);
        return buf.array();
    }

    /**
     * Fills one struct, or each struct of an array in turn, from data; stops where data ends.
     */
    public static int BytesToObj(Object target, byte[] data) {
        if (data == null) {
            return -1;
        }
        ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        Object[] targets = target instanceof Object[] ? (Object[]) target : new Object[]{target};
        for (Object t : targets) {
            if (buf.remaining() < Sizeof(t)) {
                break;
            }
            write(t, buf, false);
        }
        return 0;
    }

    private static void write(Object obj, ByteBuffer buf, boolean toBuffer) {
        try {
            for (Field f : fields(obj)) {
                if (f.getType() == int.class) {
                    if (toBuffer) {
                        buf.putInt(f.getInt(obj));
                    } else {
                        f.setInt(obj, buf.getInt());
                    }
                } else if (toBuffer) {
                    buf.put((byte[]) f.get(obj));
                } else {
                    buf.get((byte[]) f.get(obj));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Public int and byte[] instance fields named st_N_..., in the order of N.
     */
    private static List<Field> fields(Object obj) {
        List<Field> list = new ArrayList<>();
        for (Field f : obj.getClass().getFields()) {
            boolean typeOk = f.getType() == int.class || f.getType() == byte[].class;
            if (typeOk && !Modifier.isStatic(f.getModifiers()) && f.getName().matches("st_\\d+_.*")) {
                list.add(f);
            }
        }
        list.sort(Comparator.comparingInt(f -> Integer.parseInt(f.getName().split("_")[1])));
        return list;
    }
}
