package com.selberen.module_bookreader.utils;

public class StringUtils {

    /**
     * Chapter text as the reader keeps it: one paragraph a line, each trimmed and indented by two
     * full-width spaces, blank lines dropped.
     */
    public static String formatContent(String content) {
        if (content == null) return "";
        StringBuilder builder = new StringBuilder();
        for (String line : content.replace("\r\n", "\n").replace('\r', '\n').split("\n")) {
            String paragraph = line.replaceAll("^[\\s\u3000]+|[\\s\u3000]+$", "");
            if (paragraph.isEmpty()) continue;
            if (builder.length() > 0) builder.append('\n');
            builder.append("\u3000\u3000").append(paragraph);
        }
        return builder.toString();
    }
}
