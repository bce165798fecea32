// Stand-in for ChatKit's DateFormatter (com.github.stfalcon:chatkit): formats the date headers.
package com.stfalcon.chatkit.utils;

import java.util.Date;

public final class DateFormatter {
    private DateFormatter() {
    }

    public interface Formatter {
        String format(Date date);
    }
}
