/*
 * Feeds a RecyclerView of saved fake-call records and turns a tap on a row into a newly scheduled
 * call. Rows arrive through replaceCalls and appendCalls. A null entry serves as the loading
 * footer while requestLoadMore waits for the LoadMoreListener to supply the next page. Both row
 * actions copy the record's settings into the adapter's fields, build a new CallRecord with a
 * fresh alarm id and trigger time, save it through CallDatabaseHelper and pass it to
 * AlarmScheduler. They then set result 1 and finish the host Activity. On Android 12 and later
 * each action first needs exact-alarm permission and otherwise shows a dialog that leads to the
 * system setting.
 */
package app.ui.adapters;

import static android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.sapp.admob.AdLifecycleManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity.MenuActivity;
import com.google.android.material.card.MaterialCardView;

import app.alarm.AlarmScheduler;
import app.device.AnalyticsLogger;
import app.device.LocaleManager;
import app.calls.CallDatabaseHelper;
import model.CallRecord;

import java.io.File;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CallListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives delete-icon taps with the bound position and holder; in that path the adapter does
     * not remove the row itself, it only redraws afterwards.
     */
    ActionListener actionListener;
    private final Context context;
    /**
     * Static, so one value is shared by every instance of the adapter; enterDeleteMode sets it to
     * 1 and exitDeleteMode sets it back to 0.
     */
    public static int deleteMode;
    /**
     * Scratch copies of the clicked record's settings; each schedule action overwrites them,
     * scheduleCall reads several of them directly, and every bind also overwrites photoUri.
     */
    String theme, ringtonePath, voicePath, vibrateSetting, photoUri = "", soundSetting, flashlight, homeScreenSetting, repeatType, scheduledLabel;
    int ringTime, mediaSoundFreq, ringFreq, talkTime, afterTalkTime, afterRingTime;
    /**
     * Set from the low 32 bits of System.currentTimeMillis() for each new call, or from a record
     * by updateAlarmId; the narrowing cast can give a negative value.
     */
    private int alarmId;
    private String timeUnit, formattedTime;
    long callTime;
    /**
     * Gate for requestLoadMore: cleared as soon as a page is requested and set again only through
     * setHasMore.
     */
    private boolean hasMore = true;
    private final LoadMoreListener loadMoreListener;
    private CallDatabaseHelper database;
    private AlarmManager alarmManager;
    /**
     * Backing list for every row; a null entry is the loading footer and is expected to be the
     * last element.
     */
    private final ArrayList<CallRecord> calls = new ArrayList<>();
    long datetimeCreated;
    /**
     * Passed unchanged into every CallRecord this adapter creates.
     */
    String repeatLabel= "No Repeat";

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public interface ActionListener {
        void onAction(int position, CallViewHolder adapter);
    }

    /**
     * ctx must be an Activity: the schedule paths cast it to Activity to set a result and finish
     * it, and the permission dialog is built on it.
     */
    public CallListAdapter(Context ctx, LoadMoreListener listener, ActionListener loadMoreAdapter) {
        this.context = ctx;
        this.loadMoreListener = listener;
        this.actionListener = loadMoreAdapter;
        alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Not cancelable, so only the two buttons close it; the full-width window with a transparent
     * background leaves the layout's own card as the visible surface.
     */
    private void showPermissionDialog() {
        Dialog permissionDialog = new Dialog(context);
        LocaleManager.applySavedLanguage(context);
        permissionDialog.setContentView(R.layout.dialog_permissions);
        MaterialCardView btnCancel = permissionDialog.findViewById(R.id.btn_per_cancel);
        CardView btnAgree = permissionDialog.findViewById(R.id.btn_per_agree);
        permissionDialog.getWindow().setGravity(Gravity.CENTER);
        permissionDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        permissionDialog.setCancelable(false);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPermissionCancel(permissionDialog, v);
            }
        });

        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPermissionAgree(permissionDialog, v);
            }
        });
        permissionDialog.show();
    }

    /**
     * notifyDataSetChanged rebinds every visible row, and each bind resets the row, so the delete
     * icon disappears from all rows after the listener has run.
     */
    private void onActionConfirmed(int position, CallViewHolder adapter, View v) {
        actionListener.onAction(position, adapter);
        notifyDataSetChanged();
    }

    /**
     * Returning true consumes the long-press so the card's click listener does not also fire; the
     * delete tap uses the position captured when the row was bound.
     */
    private boolean enterDeleteMode(CallViewHolder adapter, int position, View v) {
        AnalyticsLogger.logEvent(context, "recent_delete_click");
        deleteMode = 1;
        adapter.nowContainer.setVisibility(View.GONE);
        adapter.deleteIcon.setVisibility(View.VISIBLE);
        adapter.deleteIcon.setOnClickListener(_view -> {
            onActionConfirmed(position, adapter, _view);
        });
        return true;
    }

    /**
     * Static because it only touches the holder's views and the shared deleteMode flag.
     */
    private static void exitDeleteMode(CallViewHolder adapter, View v) {
        adapter.nowContainer.setVisibility(View.VISIBLE);
        adapter.deleteIcon.setVisibility(View.GONE);
        deleteMode = 0;
    }

    /**
     * Schedules a copy of the record that fires now: the trigger time is the current time, and the
     * label becomes that time formatted rather than a delay value.
     */
    private void scheduleNow(int position, View v) {
        AnalyticsLogger.logEvent(context, "recent_contact_click");
        // Below Android 12 there is no exact-alarm permission, so the else branch runs the same
        // steps without a check.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                database = new CallDatabaseHelper(context);
                String labelTime = calls.get(position).getTimeLabel();
                theme = calls.get(position).getTheme();
                callTime = calls.get(position).getCallTime();
                voicePath = calls.get(position).getVoicePath();
                ringtonePath = calls.get(position).getRingtonePath();
                ringTime = calls.get(position).getRingTime();
                talkTime = calls.get(position).getTalkTime();
                soundSetting = calls.get(position).getSound();
                vibrateSetting = calls.get(position).getVibrate();
                ringFreq = calls.get(position).getRingFreq();
                flashlight = calls.get(position).getFlashlight();
                homeScreenSetting = calls.get(position).getHomescreen();
                mediaSoundFreq = calls.get(position).getMediaSoundFreq();
                repeatType = "RECURRING_NO";
                photoUri = calls.get(position).getPhotoUri();
                Calendar calendar = Calendar.getInstance();
                Date date = calendar.getTime();
                // This label starts with a ten-character day-month-year token, so a later bind or
                // scheduleAfterClicked treats the saved row as a 5-minute entry.
                formattedTime = new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(date);
                long dateTime = calendar.getTimeInMillis();
                // A fresh id for each new record; it is stored in the record and reaches
                // AlarmScheduler with it.
                alarmId = (int) System.currentTimeMillis();
                // Name and number come straight from the source row; ringTime and talkTime here
                // are the plain fields, not the afterRingTime pair used by scheduleAfterClicked.
                CallRecord savedCall = new CallRecord(calls.get(position).getContactName(), calls.get(position).getContactNumber(), formattedTime, theme, voicePath, ringtonePath, dateTime, alarmId, ringTime, talkTime, soundSetting, vibrateSetting, ringFreq, flashlight, homeScreenSetting, mediaSoundFreq, repeatType, datetimeCreated, photoUri, repeatLabel);
                database.saveCall(savedCall);
                new AlarmScheduler(context).schedule(savedCall);
                ((Activity) context).setResult(1, new Intent());
                // After the toast, the host Activity receives result code 1 with an empty Intent
                // and is finished, so the list closes as soon as the call is set.
                Toast.makeText(context, R.string.fake_call_scheduled, Toast.LENGTH_SHORT).show();
                ((Activity) context).finish();
            } else {
                // Nothing is scheduled on this path; after granting permission the user has to tap
                // the action again.
                showPermissionDialog();
            }
        } else {
            database = new CallDatabaseHelper(context);
            String labelTime = calls.get(position).getTimeLabel();
            theme = calls.get(position).getTheme();
            callTime = calls.get(position).getCallTime();
            voicePath = calls.get(position).getVoicePath();
            ringtonePath = calls.get(position).getRingtonePath();
            ringTime = calls.get(position).getRingTime();
            talkTime = calls.get(position).getTalkTime();
            soundSetting = calls.get(position).getSound();
            vibrateSetting = calls.get(position).getVibrate();
            ringFreq = calls.get(position).getRingFreq();
            flashlight = calls.get(position).getFlashlight();
            homeScreenSetting = calls.get(position).getHomescreen();
            mediaSoundFreq = calls.get(position).getMediaSoundFreq();
            repeatType = "RECURRING_NO";
            photoUri = calls.get(position).getPhotoUri();
            Calendar calendar = Calendar.getInstance();
            Date date = calendar.getTime();
            formattedTime = new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(date);
            long dateTime = calendar.getTimeInMillis();
            alarmId = (int) System.currentTimeMillis();
            CallRecord savedCall = new CallRecord(calls.get(position).getContactName(), calls.get(position).getContactNumber(), formattedTime, theme, voicePath, ringtonePath, dateTime, alarmId, ringTime, talkTime, soundSetting, vibrateSetting, ringFreq, flashlight, homeScreenSetting, mediaSoundFreq, repeatType, datetimeCreated, photoUri, repeatLabel);
            database.saveCall(savedCall);
            new AlarmScheduler(context).schedule(savedCall);
            ((Activity) context).setResult(1, new Intent());
            Toast.makeText(context, R.string.fake_call_scheduled, Toast.LENGTH_SHORT).show();
            ((Activity) context).finish();
        }
    }

    /**
     * Schedules the record again after the delay written in its time label. Precondition: the
     * label holds a value and a unit separated by a space, since time[1] is read without a length
     * check.
     */
    private void scheduleAfterClicked(int position, View v) {
        AnalyticsLogger.logEvent(context, "recent_contact_click");
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                scheduledLabel = calls.get(position).getTimeLabel();
                String timeLabel = calls.get(position).getTimeLabel();
                theme = calls.get(position).getTheme();
                Log.e("Theme:-", theme);
                voicePath = calls.get(position).getVoicePath();
                ringtonePath = calls.get(position).getRingtonePath();
                afterRingTime = calls.get(position).getRingTime();
                afterTalkTime = calls.get(position).getTalkTime();
                soundSetting = calls.get(position).getSound();
                vibrateSetting = calls.get(position).getVibrate();
                ringFreq = calls.get(position).getRingFreq();
                flashlight = calls.get(position).getFlashlight();
                homeScreenSetting = calls.get(position).getHomescreen();
                mediaSoundFreq = calls.get(position).getMediaSoundFreq();
                repeatType = "RECURRING_NO";
                photoUri = calls.get(position).getPhotoUri();
                // Example: a label of "15" plus the localized sec text gives now + 15 seconds;
                // "15" with any other unit gives now + 15 minutes.
                String[] time = timeLabel.split(" ");
                String timeValue = time[0];
                timeUnit = time[1];
                Log.e("length:-", String.valueOf(timeValue.length()));
                // a longer value means the label is not a short delay; fall back to 5 minutes
                if (timeValue.length() <= 2) {
                    int selectedPos;
                    try {
                        // A two-character token that is not a number, such as "ab", falls back to
                        // 0, so the call is set for the current moment.
                        selectedPos = Integer.parseInt(timeValue);
                        Log.e("Checked item", "Checked item=" + selectedPos);
                    } catch (NumberFormatException e) {
                        selectedPos = 0;
                        e.printStackTrace();
                    }
                    Calendar calendar = Calendar.getInstance();
                    // The unit is compared with the localized R.string.sec text; anything else,
                    // including a localized minute string, counts as minutes.
                    if (context.getResources().getString(R.string.sec).equals(timeUnit)) {
                        calendar.add(Calendar.SECOND, selectedPos);

                    } else {
                        calendar.add(Calendar.MINUTE, selectedPos);
                    }
                    // The original label is kept as the new record's text, so the delay can be
                    // parsed again from the saved copy.
                    scheduleCall(theme, calendar, scheduledLabel, voicePath, ringtonePath, position, afterRingTime, afterTalkTime);
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.MINUTE, 5);
                    Log.e("call 5 min:-", "5");
                    // The fallback stores the literal label "5 minutes"; its first token "5"
                    // parses to 5, and any unit other than the sec text means minutes when the
                    // label is reused.
                    scheduleCall(theme, calendar, "5 minutes", voicePath, ringtonePath, position, afterRingTime, afterTalkTime);
                }
            } else {
                showPermissionDialog();
            }

        } else {
            // Same steps as above without the permission check, for releases before Android 12.
            scheduledLabel = calls.get(position).getTimeLabel();
            String timeLabel = calls.get(position).getTimeLabel();
            theme = calls.get(position).getTheme();
            Log.e("Theme:-", theme);
            voicePath = calls.get(position).getVoicePath();
            ringtonePath = calls.get(position).getRingtonePath();
            afterRingTime = calls.get(position).getRingTime();
            afterTalkTime = calls.get(position).getTalkTime();
            soundSetting = calls.get(position).getSound();
            vibrateSetting = calls.get(position).getVibrate();
            ringFreq = calls.get(position).getRingFreq();
            flashlight = calls.get(position).getFlashlight();
            homeScreenSetting = calls.get(position).getHomescreen();
            mediaSoundFreq = calls.get(position).getMediaSoundFreq();
            repeatType = "RECURRING_NO";
            photoUri = calls.get(position).getPhotoUri();
            String[] time = timeLabel.split(" ");
            String timeValue = time[0];
            timeUnit = time[1];
            Log.e("length:-", String.valueOf(timeValue.length()));
            if (timeValue.length() <= 2) {
                int selectedPos;
                try {
                    selectedPos = Integer.parseInt(timeValue);
                    Log.e("Checked item", "Checked item=" + selectedPos);
                } catch (NumberFormatException e) {
                    selectedPos = 0;
                    e.printStackTrace();
                }
                Calendar calendar = Calendar.getInstance();
                if (context.getResources().getString(R.string.sec).equals(timeUnit)) {
                    calendar.add(Calendar.SECOND, selectedPos);

                } else {
                    calendar.add(Calendar.MINUTE, selectedPos);
                }
                scheduleCall(theme, calendar, scheduledLabel, voicePath, ringtonePath, position, afterRingTime, afterTalkTime);
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.MINUTE, 5);
                Log.e("call 5 min:-", "5");
                scheduleCall(theme, calendar, "5 minutes", voicePath, ringtonePath, position, afterRingTime, afterTalkTime);
            }
        }

    }

    private static void onPermissionCancel(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * disableResumeAd is called for MenuActivity before control passes to the system's exact-alarm
     * settings screen; the dialog is dismissed after startActivity returns.
     */
    private void onPermissionAgree(Dialog dialog, View view) {
        AdLifecycleManager.getInstance().disableResumeAd(MenuActivity.class);
        Intent alarmIntent = new Intent(ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        context.startActivity(alarmIntent);
        dialog.dismiss();
    }

    /**
     * Appends the null footer, announces it at the new last index, then asks the listener for the
     * next page; removeLoadingItem has to run before appendCalls, or new rows land after the
     * footer.
     */
    private void addLoadingItem() {
        calls.add(null);
        notifyItemInserted(calls.size() - 1);
        loadMoreListener.onLoadMore();
    }

    /**
     * Deletes the database row by the record's id first, then drops the entry from the list and
     * animates only that position.
     */
    public void removeItem(int position) {
        database = new CallDatabaseHelper(context);
        database.deleteById(calls.get(position).getId());
        calls.remove(position);
        notifyItemRemoved(position);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Runs at most once per setHasMore(true): two scroll callbacks in a row add one footer,
     * because the first clears hasMore. The Handler post defers the insertion to a later turn of
     * the current thread's message loop, outside the caller's callback.
     */
    public void requestLoadMore() {
        if (hasMore && loadMoreListener != null) {
            hasMore = false;
            new Handler().post(this::addLoadingItem);
        }
    }

    /**
     * Needed on every bind because a recycled holder may still show the delete icon from an
     * earlier long-press.
     */
    public void resetItemView(CallViewHolder adapter) {
        adapter.nowContainer.setVisibility(View.VISIBLE);
        adapter.deleteIcon.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return calls.size();
    }

    // null entries stand for the loading footer
    @Override
    public int getItemViewType(int position) {
        // Returns 1 for a call row and 0 for the footer; onCreateViewHolder uses the same two
        // values.
        return calls.get(position) != null ? 1 : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void replaceCalls(List<CallRecord> newList) {
        // Replaces the whole list, including any footer, and redraws every row.
        calls.clear();
        calls.addAll(newList);
        notifyDataSetChanged();
    }

    public void appendCalls(List<CallRecord> moreCalls) {
        // Index of the first new row: with 10 rows and 5 added, rows 10 to 14 are announced. A
        // footer still in the list would sit before them.
        int startPos = calls.size();
        calls.addAll(moreCalls);
        notifyItemRangeInserted(startPos, moreCalls.size());
    }

    /**
     * Only the arguments come from the caller. soundSetting, vibrateSetting, ringFreq, flashlight,
     * homeScreenSetting, mediaSoundFreq, the repeat fields, datetimeCreated and photoUri come from
     * the fields, so they must be loaded first.
     */
    public void scheduleCall(String theme, Calendar calendar, String text, String voicePath, String ringtonePath
            , int position, int ringTime, int talkTime) {
        database = new CallDatabaseHelper(context);
        Log.e("sp:-", voicePath);
        alarmId = (int) System.currentTimeMillis();
        // Name and number are read from calls at position, so position must still index the tapped
        // record when this runs.
        CallRecord savedCall = new CallRecord(calls.get(position).getContactName(), calls.get(position).getContactNumber(), text, theme, voicePath, ringtonePath,
                calendar.getTimeInMillis(), alarmId, ringTime, talkTime, soundSetting, vibrateSetting, ringFreq, flashlight, homeScreenSetting, mediaSoundFreq, repeatType, datetimeCreated, photoUri, repeatLabel);
        database.saveCall(savedCall);
        new AlarmScheduler(context).schedule(savedCall);
        ((Activity) context).setResult(1, new Intent());
        Toast.makeText(context, R.string.fake_call_scheduled, Toast.LENGTH_SHORT).show();
        ((Activity) context).finish();
    }

    /**
     * Removes whatever is last, assuming it is the footer. After removal calls.size() equals the
     * footer's old index: 11 entries with the footer at 10 leave size 10 and notify position 10.
     * An empty list is left unchanged.
     */
    public void removeLoadingItem() {
        if (calls.size() > 0) {
            calls.remove(calls.size() - 1);
            notifyItemRemoved(calls.size());
        }
    }

    /**
     * Also stores the id in alarmId, so a later read of the field sees the same value.
     */
    public int updateAlarmId(int position) {
        alarmId = calls.get(position).getFakeId();
        return alarmId;
    }

    /**
     * Also stores the theme in the theme field.
     */
    public String updateTheme(int position) {
        theme = calls.get(position).getTheme();
        return theme;
    }

    /**
     * Reads getDatetimeCreated, not getCallTime, into callTime.
     */
    public long updateCallTime(int position) {
        callTime = calls.get(position).getDatetimeCreated();
        return callTime;
    }

    /**
     * Footer holders fail the instanceof check and receive no binding.
     */
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder adapter, @SuppressLint("RecyclerView") int position) {
        if (adapter instanceof CallViewHolder) {
            CallRecord record = calls.get(position);
            CallViewHolder viewHolder = (CallViewHolder) adapter;
            // Undoes any delete mode left on this recycled holder before the new record is shown.
            resetItemView(viewHolder);
            viewHolder.callerNameView.setText(record.getContactName());
            viewHolder.callerNumberView.setText(record.getContactNumber());
            viewHolder.repeatStatusView.setText(record.getWeekOfDay());
            photoUri = record.getPhotoUri();
            // A null URI and an empty URI both show the placeholder image instead of the picture
            // view.
            if (photoUri == null) {
                viewHolder.contactImgView.setVisibility(View.VISIBLE);
                viewHolder.contactPicView.setVisibility(View.GONE);
            } else if (photoUri.isEmpty()) {
                viewHolder.contactImgView.setVisibility(View.VISIBLE);
                viewHolder.contactPicView.setVisibility(View.GONE);
            } else {
                viewHolder.contactImgView.setVisibility(View.GONE);
                viewHolder.contactPicView.setVisibility(View.VISIBLE);
                try {
                    Uri imageUri = Uri.parse(record.getPhotoUri());
                    // A URI without a path leaves the picture view visible, but no new image is
                    // set on it.
                    if (imageUri.getPath() != null) {
                        File file = new File(imageUri.getPath());
                        // File.length() is 0 for a missing file, so a path that cannot be read as
                        // a file still passes the 160000000-byte limit and setImageURI is
                        // attempted.
                        long fileSizeInBytes = file.length();
                        if (fileSizeInBytes < 160000000)
                            ((CallViewHolder) adapter).contactPicView.setImageURI(Uri.parse(record.getPhotoUri()));
                    }
                } catch (Exception e) {
                    // Any parse or file error is only printed; the row still binds.
                    e.printStackTrace();
                }

            }
            String time = record.getTimeLabel();
            // Same label rule as scheduleAfterClicked: the label needs a unit separated by a
            // space.
            String parts[] = time.split(" ");
            String timeValue = parts[0];
            timeUnit = parts[1];
            // Formats the record's call time in milliseconds as 12-hour hours:minutes, full month
            // name and day, with no am/pm marker.
            Format format = new SimpleDateFormat("hh:mm MMMM dd");
            // A value of one or two characters shows the delay: "10" with the sec unit shows "10 "
            // plus the sec text and repeats it in parentheses after the call time. Longer values
            // show the 5-minute default and the time alone.
            if (timeValue.length() <= 2) {
                Log.e("time :-", timeValue);
                String min_sec;
                if (context.getResources().getString(R.string.sec).equals(timeUnit)) {
                    min_sec = timeValue + " " + context.getResources().getString(R.string.sec);
                } else {
                    min_sec = timeValue + " " + context.getResources().getString(R.string.min);
                }
                Log.e("text", min_sec);
                viewHolder.scheduleTextView.setText(min_sec);
                viewHolder.callTimeView.setText(format.format(record.getCallTime()) + " (" + min_sec + ")");
            } else {
                viewHolder.scheduleTextView.setText("5 " + context.getResources().getString(R.string.min));
                viewHolder.callTimeView.setText(format.format(record.getCallTime()));
            }
            // Listeners capture the position from this bind, which is why the lint warning is
            // suppressed on the parameter.
            viewHolder.cardView.setOnLongClickListener(v -> enterDeleteMode(viewHolder, position, v));
            viewHolder.cardView.setOnClickListener(v -> {
                exitDeleteMode(viewHolder, v);
            });
            viewHolder.scheduleNowLayout.setOnClickListener(view -> {
                scheduleNow(position, view);
            });
            viewHolder.scheduleAfterLayout.setOnClickListener(view -> {
                scheduleAfterClicked(position, view);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 1 gets the progress footer layout.
        if (viewType == 1) {
            return new CallViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.call_list_item, parent, false));
        } else {
            return new ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false));
        }
    }

    public void updateScheduleTime(int position) {
        callTime = calls.get(position).getCallTime();
    }

    /**
     * Deletes by the record's creation timestamp through deleteByTime, not by id as removeItem
     * does.
     */
    public void deleteScheduledCall(int position) {
        database = new CallDatabaseHelper(context);
        long scheduleTime = calls.get(position).getDatetimeCreated();
        database.deleteByTime(scheduleTime);
        calls.remove(position);
        notifyItemRemoved(position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearAllCalls() {
        database = new CallDatabaseHelper(context);
        database.deleteAll();
        calls.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds one call row; the views are looked up once here, so binding does not search the layout
     * again.
     */
    public static class CallViewHolder extends RecyclerView.ViewHolder {
        public TextView callerNameView, callerNumberView, callerStatusView, callTimeView, scheduleTextView, repeatStatusView;
        public CardView cardView;
        public ImageView scheduleNowIcon, scheduleAfterIcon, deleteIcon, contactImgView, contactPicView;
        public LinearLayout scheduleNowLayout, scheduleAfterLayout, nowContainer;

        public CallViewHolder(View view) {
            super(view);
            callerNameView = view.findViewById(R.id.Caller_Name);
            callerNumberView = view.findViewById(R.id.Caller_Number);
            callTimeView = view.findViewById(R.id.Call_Time);
            scheduleTextView = view.findViewById(R.id.scheduleText);
            cardView = view.findViewById(R.id.card_view);
            scheduleNowIcon = view.findViewById(R.id.schedule_call_now);
            scheduleAfterIcon = view.findViewById(R.id.schedule_call_after);
            scheduleNowLayout = view.findViewById(R.id.schedule_call_now_LV);
            scheduleAfterLayout = view.findViewById(R.id.schedule_call_after_LV);
            callerStatusView = view.findViewById(R.id.Caller_Status);
            contactImgView = view.findViewById(R.id.contact_img);
            contactPicView = view.findViewById(R.id.contact_pic);
            repeatStatusView = view.findViewById(R.id.repeat_status);
            // nowContainer and deleteIcon are the pair that the delete-mode methods swap in and
            // out.
            nowContainer = view.findViewById(R.id.llNow);
            deleteIcon = view.findViewById(R.id.imgDeleteItemRecent);
        }

    }

    /**
     * Footer row holding only the progress bar; it has no bind step.
     */
    static class ProgressHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
        }
    }
}
