package com.telmera.reportsmodule.data.utils;

import de.greenrobot.dao.converter.PropertyConverter;

import java.util.Arrays;
import java.util.List;

public class ListToStringConverter implements PropertyConverter<List<String>, String> {
    private static final String SEPARATOR = "&#44";

    @Override
    public List<String> convertToEntityProperty(String s) {
        // split takes a regex, but SEPARATOR has no regex metacharacters, so it matches literally.
        // Trailing empty elements are dropped, a null input throws, and the returned list is
        // fixed-size, so add and remove fail on it.
        if (s.isEmpty()) {
            return Arrays.asList(new String[0]);
        }
        return Arrays.asList(s.split(SEPARATOR));
    }

    @Override
    public String convertToDatabaseValue(List<String> strings) {
        // Joins with SEPARATOR between elements only. For example, ["a","b"] gives "a&#44b". An
        // empty list gives "", which reads back as an empty list, and an element that contains SEPARATOR
        // reads back as two elements.
        StringBuilder builder = new StringBuilder();
        String separator = "";
        for (String str : strings) {
            builder.append(separator).append(str);
            separator = SEPARATOR;
        }
        return builder.toString();
    }
}
