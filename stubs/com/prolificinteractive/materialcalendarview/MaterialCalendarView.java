// Stand-in for the material-calendarview library's MaterialCalendarView, 2.x API (not served by any registry here).
// A month grid built in code: a title bar with arrows, week-day labels and six weeks of days. The arrows and a
// horizontal swipe change the month; a tap selects a day and is reported to the OnDateSelectedListener.
// From XML it reads only two framework attributes: android:choiceMode ("multipleChoice" gives multiple
// selection, "none" none, otherwise single selection) and android:textColor (colour of the title, week days and days).
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class MaterialCalendarView extends LinearLayout {

    private static final int SELECTION_MODE_NONE = 0;
    private static final int SELECTION_MODE_SINGLE = 1;
    private static final int SELECTION_MODE_MULTIPLE = 2;
    private static final int DAYS_IN_WEEK = 7;
    private static final int WEEKS = 6;

    private final LinearLayout topbar;
    private final ImageView buttonPast;
    private final ImageView buttonFuture;
    private final TextView title;
    private final MonthGrid grid;

    private final Set<CalendarDay> selectedDates = new LinkedHashSet<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final List<DayViewFacade> decoratorFacades = new ArrayList<>();
    private final int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
    private final int selectionMode;
    private final int selectionColor;
    private final int textColor;
    private final int touchSlop;

    private CalendarDay currentMonth;
    private CalendarDay maxDate;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;
    private float downX;
    private float downY;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor, android.R.attr.choiceMode});
        textColor = a.getColor(0, 0xDE000000);
        int choiceMode = a.getInt(1, 1);
        a.recycle();
        selectionMode = choiceMode == 0 ? SELECTION_MODE_NONE
                : choiceMode >= 2 ? SELECTION_MODE_MULTIPLE : SELECTION_MODE_SINGLE;

        TypedValue accent = new TypedValue();
        selectionColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? accent.data : 0xFF757575;

        topbar = new LinearLayout(context);
        topbar.setOrientation(HORIZONTAL);
        topbar.setGravity(Gravity.CENTER_VERTICAL);
        buttonPast = newArrow(context, true);
        buttonFuture = newArrow(context, false);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(textColor);
        topbar.addView(buttonPast, new LayoutParams(dp(48), dp(48)));
        topbar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        topbar.addView(buttonFuture, new LayoutParams(dp(48), dp(48)));
        addView(topbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        grid = new MonthGrid(context);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        buttonPast.setOnClickListener(v -> changeMonth(-1));
        buttonFuture.setOnClickListener(v -> changeMonth(1));

        CalendarDay today = CalendarDay.today();
        currentMonth = CalendarDay.from(today.getYear(), today.getMonth(), 1);
        refresh();
    }

    public void setLeftArrow(@DrawableRes int icon) {
        buttonPast.setImageResource(icon);
    }

    public void setRightArrow(@DrawableRes int icon) {
        buttonFuture.setImageResource(icon);
    }

    public void setTopbarVisible(boolean visible) {
        topbar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnDateChangedListener(@Nullable OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(@Nullable OnMonthChangedListener listener) {
        monthListener = listener;
    }

    /** The first day of the month shown. */
    @NonNull
    public CalendarDay getCurrentDate() {
        return currentMonth;
    }

    /** Shows the month of the given day (within the maximum date) and reports it to the OnMonthChangedListener. */
    public void setCurrentDate(@NonNull CalendarDay day) {
        showMonth(CalendarDay.from(day.getYear(), day.getMonth(), 1));
    }

    /** Selects this day alone (none when null) and shows its month. */
    public void setSelectedDate(@Nullable CalendarDay date) {
        // This stub drops the old selection without telling the listener and then moves to the
        // date's month. The library's setSelectedDate instead calls clearSelection, which reports
        // each old day as deselected, and it leaves the month shown unchanged.
        selectedDates.clear();
        if (date != null) {
            selectedDates.add(date);
            setCurrentDate(date);
        }
        refresh();
    }

    /** Selects or deselects a day without telling the listener, whatever the selection mode. */
    public void setDateSelected(@Nullable CalendarDay date, boolean selected) {
        if (date == null) return;
        if (selected) selectedDates.add(date);
        else selectedDates.remove(date);
        refresh();
    }

    /** Deselects every day without telling the listener. */
    public void clearSelection() {
        // The library's clearSelection calls the OnDateSelectedListener with selected false for
        // every day it clears, while this stub tells no listener.
        selectedDates.clear();
        refresh();
    }

    public void addDecorator(@NonNull DayViewDecorator decorator) {
        DayViewFacade facade = new DayViewFacade();
        decorator.decorate(facade);
        decorators.add(decorator);
        decoratorFacades.add(facade);
        refresh();
    }

    public void addDecorators(@NonNull DayViewDecorator... decorators) {
        for (DayViewDecorator decorator : decorators) addDecorator(decorator);
    }

    @NonNull
    public State state() {
        return new State();
    }

    public class State {
        private final CalendarDay maximumDate = maxDate;

        @NonNull
        public StateBuilder edit() {
            return new StateBuilder(maximumDate);
        }
    }

    public class StateBuilder {
        private CalendarDay maximumDate;

        StateBuilder(CalendarDay maximumDate) {
            this.maximumDate = maximumDate;
        }

        /** Days after this one cannot be picked and later months cannot be shown; null lifts the limit. */
        @NonNull
        public StateBuilder setMaximumDate(@Nullable CalendarDay date) {
            maximumDate = date;
            return this;
        }

        public void commit() {
            maxDate = maximumDate;
            if (maxDate != null) {
                List<CalendarDay> late = new ArrayList<>();
                for (CalendarDay day : selectedDates) if (day.isAfter(maxDate)) late.add(day);
                selectedDates.removeAll(late);
            }
            showMonth(currentMonth);
            refresh();
        }
    }

    private static int monthIndex(CalendarDay day) {
        return day.getYear() * 12 + day.getMonth() - 1;
    }

    private void changeMonth(int delta) {
        int index = monthIndex(currentMonth) + delta;
        showMonth(CalendarDay.from(index / 12, index % 12 + 1, 1));
    }

    private void showMonth(CalendarDay firstOfMonth) {
        CalendarDay month = firstOfMonth;
        if (maxDate != null && monthIndex(month) > monthIndex(maxDate)) {
            month = CalendarDay.from(maxDate.getYear(), maxDate.getMonth(), 1);
        }
        if (month.equals(currentMonth)) return;
        currentMonth = month;
        refresh();
        if (monthListener != null) monthListener.onMonthChanged(this, currentMonth);
    }

    private void onDayClicked(DayView view) {
        CalendarDay date = view.day;
        switch (selectionMode) {
            case SELECTION_MODE_MULTIPLE: {
                boolean nowSelected = !view.checked;
                if (nowSelected) selectedDates.add(date);
                else selectedDates.remove(date);
                refresh();
                if (dateListener != null) dateListener.onDateSelected(this, date, nowSelected);
                break;
            }
            case SELECTION_MODE_SINGLE: {
                selectedDates.clear();
                selectedDates.add(date);
                refresh();
                if (dateListener != null) dateListener.onDateSelected(this, date, true);
                break;
            }
            default:
                break;
        }
    }

    private void refresh() {
        if (grid == null || currentMonth == null) return;
        title.setText(new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(toCalendar(currentMonth).getTime()));
        boolean canGoForward = maxDate == null || monthIndex(currentMonth) < monthIndex(maxDate);
        buttonFuture.setEnabled(canGoForward);
        buttonFuture.setAlpha(canGoForward ? 1f : 0.3f);

        Calendar cal = toCalendar(currentMonth);
        int offset = (cal.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK;
        cal.add(Calendar.DATE, -offset);
        for (DayView view : grid.days) {
            CalendarDay day = CalendarDay.from(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            boolean inMonth = day.getMonth() == currentMonth.getMonth();
            List<Object> spans = new ArrayList<>();
            Drawable background = null;
            Drawable selection = null;
            if (inMonth) {
                for (int i = 0; i < decorators.size(); i++) {
                    if (!decorators.get(i).shouldDecorate(day)) continue;
                    DayViewFacade facade = decoratorFacades.get(i);
                    spans.addAll(facade.spans);
                    if (facade.backgroundDrawable != null) background = facade.backgroundDrawable;
                    if (facade.selectionDrawable != null) selection = facade.selectionDrawable;
                }
            }
            view.bind(day, inMonth, maxDate == null || !day.isAfter(maxDate), selectedDates.contains(day),
                    spans, background, selection);
            cal.add(Calendar.DATE, 1);
        }
    }

    private static Calendar toCalendar(CalendarDay day) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(day.getYear(), day.getMonth() - 1, day.getDay());
        return cal;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > Math.max(touchSlop, getWidth() / 6f)) changeMonth(dx > 0 ? -1 : 1);
        }
        return true;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private ImageView newArrow(Context context, boolean left) {
        ImageView arrow = new ImageView(context);
        arrow.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        arrow.setImageDrawable(new ChevronDrawable(left, textColor, dp(12), dp(2)));
        return arrow;
    }

    /** Six rows of seven days under a row of week-day labels. */
    private class MonthGrid extends ViewGroup {
        final DayView[] days = new DayView[DAYS_IN_WEEK * WEEKS];
        final TextView[] weekDays = new TextView[DAYS_IN_WEEK];

        MonthGrid(Context context) {
            super(context);
            String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                TextView label = new TextView(context);
                label.setGravity(Gravity.CENTER);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                label.setTextColor(textColor);
                label.setAlpha(0.6f);
                label.setText(names[(firstDayOfWeek - 1 + i) % DAYS_IN_WEEK + 1].toUpperCase(Locale.getDefault()));
                weekDays[i] = label;
                addView(label);
            }
            for (int i = 0; i < days.length; i++) {
                DayView day = new DayView(context);
                day.setOnClickListener(v -> onDayClicked((DayView) v));
                days[i] = day;
                addView(day);
            }
        }

        private int headerHeight() {
            return dp(32);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? dp(44) * DAYS_IN_WEEK : MeasureSpec.getSize(widthMeasureSpec);
            int cellWidth = width / DAYS_IN_WEEK;
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int available = MeasureSpec.getSize(heightMeasureSpec) - headerHeight();
            int cellHeight;
            if (heightMode == MeasureSpec.EXACTLY) cellHeight = Math.max(0, available / WEEKS);
            else if (heightMode == MeasureSpec.AT_MOST) cellHeight = Math.max(0, Math.min(cellWidth, available / WEEKS));
            else cellHeight = cellWidth;
            int cellWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
            for (TextView label : weekDays) {
                label.measure(cellWidthSpec, MeasureSpec.makeMeasureSpec(headerHeight(), MeasureSpec.EXACTLY));
            }
            for (DayView day : days) {
                day.measure(cellWidthSpec, MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
            }
            int height = heightMode == MeasureSpec.EXACTLY
                    ? MeasureSpec.getSize(heightMeasureSpec) : headerHeight() + cellHeight * WEEKS;
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int cellWidth = (r - l) / DAYS_IN_WEEK;
            int left = ((r - l) - cellWidth * DAYS_IN_WEEK) / 2;
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                weekDays[i].layout(left + i * cellWidth, 0, left + (i + 1) * cellWidth, headerHeight());
            }
            for (int i = 0; i < days.length; i++) {
                int x = left + (i % DAYS_IN_WEEK) * cellWidth;
                int y = headerHeight() + (i / DAYS_IN_WEEK) * days[i].getMeasuredHeight();
                days[i].layout(x, y, x + cellWidth, y + days[i].getMeasuredHeight());
            }
        }
    }

    /** One day: its number with the decorators' spans, over their background and selection drawables. */
    private class DayView extends TextView {
        CalendarDay day;
        boolean checked;
        private Drawable background;
        private Drawable selection;
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DayView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            circlePaint.setColor(selectionColor);
        }

        void bind(CalendarDay day, boolean inMonth, boolean enabled, boolean checked,
                  List<Object> spans, Drawable background, Drawable selection) {
            this.day = day;
            this.checked = checked;
            this.background = background;
            this.selection = selection;
            SpannableString text = new SpannableString(String.valueOf(day.getDay()));
            for (Object span : spans) text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(text);
            setVisibility(inMonth ? VISIBLE : INVISIBLE);
            setEnabled(enabled);
            setClickable(inMonth && enabled);
            setSelected(checked);
            if (checked) setTextColor(Color.WHITE);
            else if (enabled) setTextColor(textColor);
            else setTextColor((textColor & 0x00FFFFFF) | 0x42000000);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            if (background != null) {
                background.setBounds(0, 0, w, h);
                background.draw(canvas);
            }
            int size = Math.min(w, h) - dp(4);
            int left = (w - size) / 2;
            int top = (h - size) / 2;
            if (selection != null) {
                selection.setState(checked ? new int[]{android.R.attr.state_checked, android.R.attr.state_selected} : new int[0]);
                selection.setBounds(left, top, left + size, top + size);
                selection.draw(canvas);
            } else if (checked) {
                canvas.drawCircle(w / 2f, h / 2f, size / 2f, circlePaint);
            }
            super.onDraw(canvas);
        }
    }

    /** The default arrow: a chevron pointing left or right. */
    private static class ChevronDrawable extends Drawable {
        private final boolean left;
        private final int size;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ChevronDrawable(boolean left, int color, int size, int stroke) {
            this.left = left;
            this.size = size;
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            float cx = getBounds().exactCenterX();
            float cy = getBounds().exactCenterY();
            float half = size / 2f;
            float tip = left ? -half / 2 : half / 2;
            Path path = new Path();
            path.moveTo(cx - tip, cy - half);
            path.lineTo(cx + tip, cy);
            path.lineTo(cx - tip, cy + half);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
