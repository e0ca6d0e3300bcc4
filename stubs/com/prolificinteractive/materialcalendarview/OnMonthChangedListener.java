// Stand-in for the material-calendarview library's OnMonthChangedListener (not served by any registry here).
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface OnMonthChangedListener {
    void onMonthChanged(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date);
}
