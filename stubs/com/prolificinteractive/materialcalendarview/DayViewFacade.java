// Stand-in for the material-calendarview library's DayViewFacade (not served by any registry here).
// Collects what a decorator sets for the days it decorates: label spans, a background and a selection drawable.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {
    final List<Object> spans = new ArrayList<>();
    Drawable backgroundDrawable;
    Drawable selectionDrawable;

    DayViewFacade() {
    }

    public void addSpan(@NonNull Object span) {
        spans.add(span);
    }

    public void setBackgroundDrawable(@NonNull Drawable drawable) {
        backgroundDrawable = drawable;
    }

    /** Replaces the day's selection circle; as in the library, it is then drawn whether or not the day is selected. */
    public void setSelectionDrawable(@NonNull Drawable drawable) {
        selectionDrawable = drawable;
    }
}
