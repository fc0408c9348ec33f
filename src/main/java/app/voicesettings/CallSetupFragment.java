/*
 * Builds the screen where a user sets up a simulated incoming call: caller name and number,
 * avatar, ringtone, song, the phone style shown, and when the call fires (now, after a preset
 * delay, or at a chosen date and time, optionally repeating on one weekday or every day). Picker
 * results come back through ActivityResultLauncher callbacks and through a parallel
 * onActivityResult path keyed by request codes; both fill the input views and persist choices to
 * the default SharedPreferences. The timing state lives in scheduledCalendar, afterCalendar and
 * nowTimeMillis, while callPlanner carries the repeat mode, time and calendar that AlarmBuilder
 * reads. onAddCallClick re-reads settings, builds a CallRecord, saves it with CallDatabaseHelper,
 * schedules it with AlarmScheduler and finishes the activity; onShortcutClick puts the same values
 * into a home-screen shortcut instead. The static timePopup is shared across instances and closed
 * from many handlers through dismissPopup.
 */
package app.voicesettings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Icon;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.sapp.admob.AdLifecycleManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity.SplashActivity1;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity.MenuActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity.RingtoneActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity.SoundActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity.ThemeActivity;
import com.shawnlin.numberpicker.NumberPicker;

import app.binding.FragmentNewCallBinding;
import app.binding.DialogCameraBinding;
import app.binding.DialogDateBinding;
import app.binding.DialogTimeBinding;
import app.binding.PermissionsDialogBinding;
import app.binding.PopupSpinnerBinding;
import app.binding.QuitAppDialogBinding;

import app.calls.CallDatabaseHelper;
import app.device.AnalyticsLogger;
import app.device.LocaleManager;
import app.device.PrefsStore;
import app.ui.adapters.StringListAdapter;

import model.CallRecord;
import alarm.AlarmBuilder;
import app.alarm.AlarmScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The fragment relies on the standard lifecycle order: onAttach stores context and activity,
 * onCreateView creates binding, onViewCreated creates prefs and the popup, and only then do
 * onStart and onResume read prefs and binding. Every click handler assumes that sequence has
 * completed.
 */
public class CallSetupFragment extends Fragment {
    /**
     * Request codes for the startActivityForResult path handled in onActivityResult. The contact,
     * song, ringtone, image and camera results are also delivered through the launchers declared
     * below, so the same result can be processed by either route depending on how the picker was
     * started.
     */
    private static final int REQUEST_CONTACT_PICK = 1;
    private static final int REQUEST_THEME_PICK = 2;

    private static final int REQUEST_SONG_PICK = 3;

    private static final int REQUEST_RINGTONE_PICK = 4;

    private static final int REQUEST_IMAGE_PICK = 5;
    /**
     * Matched in onRequestPermissionsResult, which expects three results in the order read
     * storage, write storage, camera. That method also matches the literal codes 0 and 1; the
     * value 1 there means the media-permission request, even though it equals REQUEST_CONTACT_PICK
     * numerically.
     */
    private static final int REQUEST_PERMISSION = 100;
    private static final int REQUEST_OVERLAY_PERMISSION = 1001;

    private static final int REQUEST_CAMERA = 1888;

    /**
     * Created in onCreateView; every handler and launcher callback reaches the views through it,
     * so none of them may run before the view exists.
     */
    FragmentNewCallBinding binding;
    private Context context;
    private Activity activity;

    /**
     * prefs is the app-wide default preference file holding theme, song, ringtone and call
     * settings; userPrefs is the separate "USER_PREF" file holding the last entered name, number,
     * time and image plus the pop-up permission flag.
     */
    private SharedPreferences prefs;
    private SharedPreferences userPrefs;
    /**
     * One editor is created in initViews and reused for every write; its commit calls write
     * synchronously, so values are on disk before the next screen reads them.
     */
    private SharedPreferences.Editor prefsEditor;
    /**
     * scheduledCalendar holds the date and time for the "call me at" option and is replaced by a
     * fresh Calendar in several places; afterCalendar is reset to the current time just before
     * setAfterTime adds the chosen delay to it.
     */
    private Calendar afterCalendar, scheduledCalendar = null;
    /**
     * True after applyTime has pushed scheduledCalendar one day ahead because the chosen morning
     * time had already passed. The next applyTime subtracts that day first, so picking a time
     * twice never moves the date two days; date selection resets it to false.
     */
    private boolean dayShifted;

    private CallDatabaseHelper callDatabase;

    /**
     * Captured once in initViews, so applyTime compares picks against the clock as it was when the
     * screen opened, not against the time the picker is confirmed.
     */
    private int currentHour;//getting current hour
    private int currentMinute;//getting current minute
    private int currentDay;//getting current day of month
    private int currentYear;

    /**
     * Starts as the device ring-stream volume and is later replaced by the saved "seekbar_value"
     * setting at save time.
     */
    private int ringVolume;//for saving ringtone frequency
    /**
     * Read from "media_seekbar_value", falling back to streamMusicVolume, the device music-stream
     * volume read in initFromPreferences.
     */
    private int mediaVolume;//for saving media frequency
    private int streamMusicVolume;
    private int selectedDay;
    /**
     * -1 marks "not seeded yet"; showTimePicker fills both from PrefsStore before the dialog can
     * be confirmed, so onTimeConfirmed never sees -1 through the normal flow.
     */
    private int selectedHour = -1;
    private int selectedMinute = -1;

    /**
     * Theme index read from and written to the "result" preference; -1 means no theme has ever
     * been stored, which triggers the manufacturer-based seeding in initFromPreferences.
     */
    private int resultCode;
    /**
     * Defaults of 40 and 5400 come from initFromPreferences when the "phone_ring_time" and
     * "talk_time" preferences are absent; both are copied unchanged into the CallRecord and
     * shortcut extras.
     */
    private int ringTime;
    private int talkTime;

    /**
     * Position of the chosen entry in the delay list, persisted under KEY_SPINNER_TIME so the last
     * choice is remembered.
     */
    private int selectedTimeIndex;


    /**
     * Assigned from (int) System.currentTimeMillis(), which keeps only the low 32 bits of the
     * millisecond clock, so the value can be negative and changes on every save.
     */
    private int callId;
    /**
     * Holds a java.util.Calendar weekday constant (SUNDAY is 1, MONDAY 2, through SATURDAY 7) set
     * by the day buttons and passed to scheduleWeekly.
     */
    private int repeatType;
    /**
     * Two-state toggle for the select-all button: 0 means the next tap selects every day (daily
     * repeat), 1 means the next tap clears them.
     */
    private int repeatState = 0;

    /**
     * timeValue and timeUnit are the two space-separated tokens of a delay entry; for "5 min",
     * timeValue becomes "5" and timeUnit "min".
     */
    private String timeUnit;
    private String timeText;
    private String timeValue;
    /**
     * Label stored with an "after" call, the full delay entry such as "30 sec", rather than a
     * clock time.
     */
    private String afterTimeText;
    private String deviceModel;
    private String manufacturer;
    /**
     * Name of the phone style shown on the simulated call; comes from the theme picker or
     * preferences and is normalised in setupNameAndNumberFields.
     */
    private String brandTitle = "";
    private String songTitle;
    private String ringtoneTitle;
    /**
     * Remembers which picker the user asked for ("song", "ringtone", "gallery" or "defaultTitle")
     * so onRequestPermissionsResult can open the right one after the storage permission is
     * granted.
     */
    private String pendingPickType = "defaultTitle";
    /**
     * Shared by three sources: a contact photo URI string, a gallery file path, or a saved camera
     * file path. Whichever picker ran last wins, and the value goes into the saved call and
     * shortcut unchanged.
     */
    private String photoPath = "";
    /**
     * Compared case-insensitively with "RECURRING_DAILY" and "RECURRING_WEEKLY"; any other value,
     * including the initial empty string, takes the one-off scheduling branch in onAddCallClick.
     */
    private String repeatMode = "";
    /**
     * Set to "yes" by onShortcutClick and sent as the "shortcut" extra so the launched screen can
     * tell a shortcut start apart.
     */
    private String shortcutFlag;
    private String contactName = "";
    private String contactNumber = "";
    /**
     * Call options read from preferences with defaults torch "off", sound "on", vibrate "on" and
     * home "false"; they are re-read at save time so edits made elsewhere are picked up.
     */
    private String torchSetting;
    private String soundSetting;
    private String vibrateSetting;
    private String homeSetting;
    private String songFile;
    private String songPath;
    private String ringtonePath;
    private String ringtoneResultPath;
    /**
     * Formatted "dd-MM-yyyy hh:mm:ss a" time used as the label of a "call now" entry; refreshed by
     * setNowTime at the moment of saving.
     */
    private String nowText;
    private String noRepeatText;
    /**
     * Every day-button handler sets this to true, and the select-all handler branches on it before
     * looking at repeatState.
     */
    private boolean repeatEnabled = true;
    /**
     * Static so dismissPopup, itself static, can close it from the static touch and click helpers;
     * a new view replaces it, and it is null until setupNameAndNumberFields runs.
     */
    public static PopupWindow timePopup;
    private long nowTimeMillis;
    private long afterCallTime;
    /**
     * Passed as the creation-time argument of every CallRecord built here; the shortcut extras
     * send a literal 0L in the same role.
     */
    private final long defaultTime = 0;
    private RadioButton selectedRadio;


    /**
     * Song picker result: reads the "song" path and "songTitle" extras, shows the localised "none"
     * text when the title is "None", and commits both to preferences so initFromPreferences
     * restores them on the next visit.
     */
    private final ActivityResultLauncher<Intent> songLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    songPath = (intent.getStringExtra("song"));
                    songTitle = (intent.getStringExtra("songTitle"));

                    // set selected song
                    if (songTitle.equalsIgnoreCase("None")) {
                        binding.songTitleTextview.setText(getResources().getString(R.string.none));
                    } else {
                        binding.songTitleTextview.setText(songTitle);
                    }
                    prefsEditor.putString("song", songPath);
                    prefsEditor.putString("songTitle", songTitle);
                    prefsEditor.commit();

                }
            });


    /**
     * Ringtone picker result. A real title is shown directly; a "None" title shows the device
     * default ringtone name, but only when storage permission is held, otherwise the old text
     * stays. Both extras are committed so save time reads the new path.
     */
    private final ActivityResultLauncher<Intent> ringtoneLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    ringtoneResultPath = intent.getStringExtra("ringtonePathUri");
                    ringtoneTitle = intent.getStringExtra("ringtoneTitle");

                    // set selected ringtone
                    if (!ringtoneTitle.equalsIgnoreCase("None")) {
                        binding.ringtoneTitleTextview.setText(ringtoneTitle);
                    }else if(hasStoragePermission()){
                        loadRingtoneTitle();
                    }

                    prefsEditor.putString("ringtonePathUri", ringtoneResultPath);
                    prefsEditor.putString("ringtoneTitle", ringtoneTitle);
                    prefsEditor.commit();
                }
            });

    /**
     * Contact picker result resolved in two queries: the first row of the picked contact supplies
     * id, display name, has-phone flag and photo URI; the second lists the contact's entity rows
     * ordered by raw contact id to find phone numbers.
     */
    @SuppressLint({"Range", "UseCompatLoadingForDrawables"})
    private final ActivityResultLauncher<Intent> contactLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    Uri contactUri = intent.getData();
                    Cursor mCursor = activity.getContentResolver().query(contactUri, null, null, null, null);
                    String nameText = "";
                    String numberText = "";

                    if (mCursor != null && mCursor.moveToFirst()) {
                        String id = mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts._ID));
                        nameText = mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        final int hasPhoneNumber = mCursor.getInt(mCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        photoPath = mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));
                        // HAS_PHONE_NUMBER is 1 when the contact has at least one number;
                        // otherwise a toast is shown and the fields keep their previous contents.
                        if (hasPhoneNumber == 1) {
                            // The entity directory under the contact URI returns one row per data
                            // item across all raw contacts, so the MIME type must be checked to
                            // pick out phone numbers.
                            Uri contactUri1 = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id);
                            Uri.Builder builder = contactUri1.buildUpon();
                            builder.appendPath(ContactsContract.Contacts.Entity.CONTENT_DIRECTORY);
                            mCursor = activity.getContentResolver().query(builder.build(), new String[]{
                                            ContactsContract.Contacts.Entity.RAW_CONTACT_ID,
                                            ContactsContract.Contacts.Entity.DATA1,
                                            ContactsContract.Contacts.Entity.MIMETYPE,
                                            ContactsContract.Contacts.Entity.PHOTO_URI},
                                    null, null, ContactsContract.Contacts.Entity.RAW_CONTACT_ID + " ASC");

                            int colMime = mCursor.getColumnIndex(ContactsContract.Contacts.Entity.MIMETYPE);
                            int colData = mCursor.getColumnIndex(ContactsContract.Contacts.Entity.DATA1);

                            if (mCursor.moveToFirst()) {
                                // Each phone-typed row overwrites numberText, so the last phone
                                // row in raw-contact order is kept; a contact with two numbers
                                // shows the second.
                                do {
                                    String mime = mCursor.getString(colMime);
                                    if (mime.equalsIgnoreCase(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) {
                                        numberText = mCursor.getString(colData);
                                    }
                                } while (mCursor.moveToNext());
                            }
                        } else {
                            Toast.makeText(activity, R.string.contact_does_not_number, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    mCursor.close();
                    // Each setText fires the field's TextWatcher, which calls updateSaveState and
                    // clears the number error state set by onAddCallClick.
                    binding.edtNameContact.setText("");
                    binding.edtNumber.setText("");
                    binding.edtNameContact.setText(nameText);
                    binding.edtNumber.setText(numberText);

                    // A contact without a photo leaves PHOTO_URI null, which restores the default
                    // avatar; note photoPath itself is overwritten with that null.
                    if (photoPath != null) {
                        photoUri = Uri.parse(photoPath);
                        try {
                            binding.cImgAvatar.setImageURI(this.photoUri);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        binding.cImgAvatar.setImageDrawable((getResources().getDrawable(R.drawable.ic_avatar)));
                    }
                }
            });

    /**
     * Gallery result: the MediaStore DATA column gives a file path, which becomes photoPath.
     * inSampleSize 8 decodes every eighth pixel in each direction, so a 4000x3000 image loads as
     * 500x375, about one sixty-fourth of the memory.
     */
    @SuppressLint("Range")
    private final ActivityResultLauncher<Intent> imageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = activity.getContentResolver().query(intent.getData(), filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    photoPath = cursor.getString(columnIndex);
                    cursor.close();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 8;
                    final Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);
                    binding.cImgAvatar.setImageBitmap(bitmap);
                }
            });

    /**
     * Camera result: the "data" extra of ACTION_IMAGE_CAPTURE is a small preview bitmap. It is
     * written to disk first so photoPath points at a file, then shown; any failure, such as a
     * missing extra, produces a toast instead of a crash.
     */
    private final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {

                    Intent intent = result.getData();

                    try {
                        final Bitmap photo = (Bitmap) intent.getExtras().get("data");
                        saveBitmapToFile(photo);
                        binding.cImgAvatar.setImageBitmap(photo);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "An error occurred, please try again.", Toast.LENGTH_SHORT).show();
                    }

                }
            });


    /**
     * The launchers above are registered during field initialisation, which happens before the
     * fragment is created, as registerForActivityResult requires.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // requireActivity is valid here because onAttach runs once the host is set; later code
        // uses this field instead of calling getActivity repeatedly.
        this.activity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated from the fragment's own inflater without a parent; the container argument is
        // not used, and the fragment manager attaches the returned root.
        binding = FragmentNewCallBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Legacy result path for pickers started with startActivityForResult. Non-OK results are
     * ignored, and the whole dispatch sits in a try whose catch discards any exception, so a
     * failure stops the update silently.
     */
    @Override
    @SuppressLint({"Range", "UseCompatLoadingForDrawables"})
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        if (responseCode != Activity.RESULT_OK) {
            return;
        }
        try {
            if (requestCode == REQUEST_CONTACT_PICK) {
                // Same two-query contact lookup as contactLauncher: the last phone-typed entity
                // row supplies the number.
                Cursor mCursor = activity.getContentResolver().query(intent.getData(), null, null, null, null);
                String nameText = "";
                String numberText = "";
                if (mCursor != null && mCursor.moveToFirst()) {
                    String id = mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts._ID));
                    String displayName = mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    int hasPhoneNumber = mCursor.getInt(mCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                    photoPath = mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));
                    if (hasPhoneNumber != 1) {
                        Toast.makeText(activity, R.string.contact_does_not_number, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Uri.Builder builder = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id).buildUpon();
                    builder.appendPath(ContactsContract.Contacts.Entity.CONTENT_DIRECTORY);
                    mCursor = activity.getContentResolver().query(builder.build(), new String[]{
                                    ContactsContract.Contacts.Entity.RAW_CONTACT_ID,
                                    ContactsContract.Contacts.Entity.DATA1,
                                    ContactsContract.Contacts.Entity.MIMETYPE,
                                    ContactsContract.Contacts.Entity.PHOTO_URI},
                            null, null, ContactsContract.Contacts.Entity.RAW_CONTACT_ID + " ASC");
                    int colMime = mCursor.getColumnIndex(ContactsContract.Contacts.Entity.MIMETYPE);
                    int colData = mCursor.getColumnIndex(ContactsContract.Contacts.Entity.DATA1);
                    if (mCursor.moveToFirst()) {
                        do {
                            if (mCursor.getString(colMime).equalsIgnoreCase(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) {
                                numberText = mCursor.getString(colData);
                            }
                        } while (mCursor.moveToNext());
                    }
                    nameText = displayName;
                }
                mCursor.close();
                binding.edtNameContact.setText(nameText);
                binding.edtNumber.setText(numberText);
                if (photoPath != null) {
                    photoUri = Uri.parse(photoPath);
                    try {
                        binding.cImgAvatar.setImageURI(photoUri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.cImgAvatar.setImageDrawable(getResources().getDrawable(R.drawable.ic_avatar));
                }
            } else if (requestCode == REQUEST_THEME_PICK) {
                // Theme result: the integer "result" and string "title" extras update both labels
                // and are committed under the same keys initFromPreferences reads, so the choice
                // survives restarts.
                resultCode = intent.getIntExtra("result", 0);
                brandTitle = intent.getStringExtra("title");
                binding.txtNamePhone.setText(brandTitle);
                binding.titleTextview.setText(brandTitle);
                prefsEditor.putInt("result", resultCode);
                prefsEditor.putString("title", brandTitle);
                prefsEditor.commit();
            } else if (requestCode == REQUEST_SONG_PICK) {
                songPath = intent.getStringExtra("song");
                songTitle = intent.getStringExtra("songTitle");
                if (songTitle.equalsIgnoreCase("None")) {
                    binding.songTitleTextview.setText(getResources().getString(R.string.none));
                } else {
                    binding.songTitleTextview.setText(songTitle);
                }
                prefsEditor.putString("song", songPath);
                prefsEditor.putString("songTitle", songTitle);
                prefsEditor.commit();
            } else if (requestCode == REQUEST_RINGTONE_PICK) {
                ringtoneResultPath = intent.getStringExtra("ringtonePathUri");
                ringtoneTitle = intent.getStringExtra("ringtoneTitle");
                if (!ringtoneTitle.equalsIgnoreCase("None")) {
                    binding.ringtoneTitleTextview.setText(ringtoneTitle);
                } else if (hasStoragePermission()) {
                    loadRingtoneTitle();
                }
                prefsEditor.putString("ringtonePathUri", ringtoneResultPath);
                prefsEditor.putString("ringtoneTitle", ringtoneTitle);
                prefsEditor.commit();
            } else if (requestCode == REQUEST_IMAGE_PICK) {
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = activity.getContentResolver().query(intent.getData(), filePathColumn, null, null, null);
                cursor.moveToFirst();
                photoPath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                cursor.close();
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 8;
                    binding.cImgAvatar.setImageBitmap(BitmapFactory.decodeFile(photoPath, options));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "An error occurred, please try again.", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == REQUEST_OVERLAY_PERMISSION) {
                // Overlay permission exists as a runtime setting only from Android 6; on older
                // versions the check is skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
                    Toast.makeText(activity, "please add permission", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == REQUEST_CAMERA) {
                try {
                    // Same handling as cameraLauncher: persist the preview bitmap to a file, then
                    // display it.
                    Bitmap photo = (Bitmap) intent.getExtras().get("data");
                    saveBitmapToFile(photo);
                    binding.cImgAvatar.setImageBitmap(photo);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "An error occurred, please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Handles three request families: 0 for contacts, 1 for media with a follow-up picker chosen
     * by pendingPickType, and REQUEST_PERMISSION for camera. Each branch reads fixed result
     * indexes, so it relies on the request having asked for at least that many permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both results must be granted; then the contact picker opens with REQUEST_CONTACT_PICK,
        // and a missing picker app is ignored.
        if (requestCode == 0) {
            if (grantResults.length > 0) {
                boolean readForAlarm = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean writeForAlarm = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                if (!readForAlarm || !writeForAlarm) {
                    Toast.makeText(getContext(), R.string.call_assistant_requires_access_contact, Toast.LENGTH_LONG).show();
                } else {
                    try {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), REQUEST_CONTACT_PICK);
                    } catch (ActivityNotFoundException ignored) {

                    }
                }
            }
        } else if (requestCode == 1) {
            if (grantResults.length > 0) {
                boolean readPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean writePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                if (!readPermission || !writePermission) {
                    Toast.makeText(getContext(), R.string.Fake_phone_call_requires_access_Media, Toast.LENGTH_LONG).show();
                } else {
                    // pendingPickType was set by the click that led to the permission request, so
                    // the granted permission resumes that action: song or ringtone picker,
                    // gallery, or just the default ringtone title.
                    if (pendingPickType.equals("song")) {
                        startActivityForResult(new Intent(activity, SoundActivity.class), REQUEST_SONG_PICK);
                    }
                    if (pendingPickType.equals("ringtone")) {
                        startActivityForResult(new Intent(activity, RingtoneActivity.class), REQUEST_RINGTONE_PICK);

                    }
                    if (pendingPickType.equals("gallery")) {
                        loadRingtoneTitle();
                        openGallery();

                    }
                    if (pendingPickType.equals("defaultTitle")) {
                        loadRingtoneTitle();
                    }
                }
            }
        } else if (requestCode == REQUEST_PERMISSION) {
            if (grantResults.length > 0) {
                boolean readPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean writePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                // The third result is the camera permission; when all three are granted the camera
                // opens immediately with REQUEST_CAMERA.
                boolean cameraPermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                if (!readPermission || !writePermission || !cameraPermission) {
                    Toast.makeText(getContext(), R.string.Fake_phone_call_requires_access_Media, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getContext(), R.string.camera_permission_granted, Toast.LENGTH_LONG).show();
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, REQUEST_CAMERA);

                }
            }
        }
    }

    /**
     * Refreshes the unsaved-input flag and shows the saved call time. PrefsStore returns the last
     * confirmed hour and minute, or the current clock when none is stored.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        updateSaveState();
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int hours = PrefsStore.getPrefInt(activity, PrefsStore.hourLabel, hour);
        int minutes = PrefsStore.getPrefInt(activity, PrefsStore.minuteLabel, minute);


        binding.tvTime.setText(hours + ":" + minutes);

        // Zero-pads each part below 10, for example 7 and 5 become "07:05" while 14 and 30 stay
        // "14:30"; these branches replace the unpadded text set just above.
        if (hours < 10 && minutes >= 10) {
            binding.tvTime.setText("0" + hours + ":" + minutes);
        } else if (hours >= 10 && minutes < 10) {
            binding.tvTime.setText(hours + ":0" + minutes);

        } else if (hours < 10 && minutes < 10) {
            binding.tvTime.setText("0" + hours + ":0" + minutes);

        } else {
            binding.tvTime.setText(hours + ":" + minutes);

        }
    }

    /**
     * Runs after onViewCreated, so prefs is already set. A stored "radio" or "ring" value of 0 or
     * -1 shows the switch as off; any other value shows it on.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onStart() {
        super.onStart();

        // set state of radio button
        if (prefs.getInt("radio", 0) == 0 || prefs.getInt("radio", 0) == -1) {
            binding.imgSwitchSound.setImageDrawable((getResources().getDrawable(R.drawable.ic_switch_off)));
        } else {
            binding.imgSwitchSound.setImageDrawable((getResources().getDrawable(R.drawable.ic_switch_on)));

        }
        // set state of ringtone radio button
        if (prefs.getInt("ring", 0) == 0 || prefs.getInt("ring", 0) == -1) {
            binding.imgSwitchRingtone.setImageDrawable((getResources().getDrawable(R.drawable.ic_switch_off)));
        } else {
            binding.imgSwitchRingtone.setImageDrawable((getResources().getDrawable(R.drawable.ic_switch_on)));

        }

    }

    @Override
    public void onStop() {
        super.onStop();

        try {
            refreshExecutor.shutdownNow();
            refreshExecutor = null;
        } catch (Exception ignored) {

        }
        // Closes the delay popup so it is not left attached to a window that is no longer visible.
        dismissPopup();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the once-a-second clock runnable so it stops writing to a view that no longer
        // exists.
        if (clockHandler != null) {
            clockHandler.removeCallbacksAndMessages(null);
        }
    }

    private ScheduledExecutorService refreshExecutor;
    /**
     * Main-looper handler created in initFromPreferences; it drives the live clock text and is
     * cleared in onDestroyView.
     */
    private Handler clockHandler;


    @SuppressLint({"UseCompatLoadingForDrawables", "SimpleDateFormat", "InflateParams", "ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The steps run in a fixed order: initViews creates prefs and prefsEditor, which
        // initFromPreferences needs; initFromPreferences sets brandTitle, which
        // setupNameAndNumberFields normalises; and setupNameAndNumberFields creates timePopup and
        // its adapter, which later clicks depend on. An exception skips the remaining steps and
        // shows its message.
        super.onViewCreated(view, savedInstanceState);
        try {
            initViews();
            initFromPreferences();
            bindClickListeners();
            setupNameAndNumberFields();
            bindRepeatButton();
        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint({"ResourceType", "UseCompatLoadingForDrawables"})
    private void initViews() {
        // ADJUST_PAN shifts the window so the focused field stays above the keyboard instead of
        // resizing the layout.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        prefsEditor = prefs.edit();
        userPrefs = activity.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE);

        // "Call me now" is the default choice; onBackClick and updateSaveState treat this state
        // with empty fields as untouched.
        binding.radioCallMeNow.setChecked(true);
        binding.edtNameContact.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.edtNumber.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Seeds scheduledCalendar and the current-time snapshot used later by applyTime.
        scheduledCalendar = Calendar.getInstance();
        currentHour = scheduledCalendar.get(Calendar.HOUR_OF_DAY);
        currentMinute = scheduledCalendar.get(Calendar.MINUTE);
        currentDay = scheduledCalendar.get(Calendar.DAY_OF_MONTH);

        callDatabase = new CallDatabaseHelper(getContext());


        noRepeatText = getResources().getString(R.string.no_repeat);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SimpleDateFormat"})
    private void initFromPreferences() {
        // Current ring and music stream volumes become the defaults for the saved volume settings.
        AudioManager audioManager = (AudioManager) activity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        ringVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        Log.e("ringtone volume", String.valueOf(ringVolume));
        streamMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        Calendar now = Calendar.getInstance();
        Date initialTimeNow = now.getTime();
        nowTimeMillis = now.getTimeInMillis();

        // Hint uses the default locale's 12-hour pattern, for example "02:30 PM".
        DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
        binding.scheduleTimePicker.setHint(dateFormat.format(initialTimeNow));
        Handler handler = new Handler(activity.getMainLooper());
        clockHandler = handler;
        // The first tick runs 60 ms after posting, then the runnable reposts itself every 1000 ms,
        // keeping showTimeTV current until onDestroyView removes it.
        handler.postDelayed(new Runnable() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void run() {
                binding.showTimeTV.setText(new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a").format(new Date()));
                handler.postDelayed(this, 1000);
            }
        }, 60);
        // Set once immediately so the text is not empty before the first tick; nowText captures
        // this moment as the initial "now" label.
        binding.showTimeTV.setText(new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a").format(new Date()));
        nowText = binding.showTimeTV.getText().toString();

        binding.selectCallDate.setText(new SimpleDateFormat("dd/MM/yy").format(now.getTime()));
        Date initialTime = now.getTime();
        // Forcing Locale.US keeps the AM/PM marker in English for the field whose text becomes the
        // "call me at" label.
        DateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.US);
        binding.scheduleTimePicker.setText(timeFormat.format(initialTime));


        homeSetting = prefs.getString("home", "false");
        torchSetting = prefs.getString("torch", "off");
        soundSetting = prefs.getString("sound", "on");
        vibrateSetting = prefs.getString("vibrate", "on");
        ringTime = prefs.getInt("phone_ring_time", 40);
        talkTime = prefs.getInt("talk_time", 5400);

        mediaVolume = prefs.getInt("media_seekbar_value", streamMusicVolume);

        // reading shared preferences
        resultCode = prefs.getInt("result", -1);
        // deviceModel and manufacturer both hold Build.MANUFACTURER; the manufacturer name is also
        // the fallback phone-style title when no "title" preference exists.
        deviceModel = Build.MANUFACTURER;
        manufacturer = deviceModel;
        brandTitle = prefs.getString("title", deviceModel);

        String shortcutPermission = prefs.getString("shortcut_permission", "");
        // For one manufacturer value, a reminder toast points the user to settings until the
        // "shortcut_permission" preference reads "true".
        if ("vivo".equalsIgnoreCase(deviceModel) && !"true".equalsIgnoreCase(shortcutPermission)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.Go_to_setting_vivo), Toast.LENGTH_SHORT).show();
        }

        binding.titleTextview.setText(brandTitle);


        songTitle = prefs.getString("songTitle", "None");
        if (songTitle.equalsIgnoreCase("None")) {
            binding.songTitleTextview.setText(getResources().getString(R.string.none));
        } else {
            binding.songTitleTextview.setText(songTitle);
        }
        // With no ringtone chosen, the default device ringtone name is shown, provided storage
        // permission is already held; otherwise the label keeps its layout text.
        ringtoneTitle = prefs.getString("ringtoneTitle", "None");
        if (ringtoneTitle.equalsIgnoreCase("None")) {
            pendingPickType = "defaultTitle";

            if (hasStoragePermission()) {
                loadRingtoneTitle();
            }
        } else {
            binding.ringtoneTitleTextview.setText(ringtoneTitle);
        }

        ringtonePath = prefs.getString("ringtonePathUri", "");
        songFile = prefs.getString("song", "");


        // Manufacturer-based seeding runs only while no theme index is stored. Three manufacturer
        // names map to the indexes 0, 1 and 2, and any other leaves the preference absent; only
        // the preference changes here, not the resultCode field.
        if (resultCode != -1) {
            return;
        }
        if (manufacturer.equalsIgnoreCase("Motorola")) {
            prefsEditor.putInt("result", 0);
            prefsEditor.commit();
        } else if (manufacturer.equalsIgnoreCase("Xiaomi")) {
            prefsEditor.putInt("result", 1);
            prefsEditor.commit();
        } else if (manufacturer.equalsIgnoreCase("Samsung")) {
            prefsEditor.putInt("result", 2);
            prefsEditor.commit();
        }


    }

    private void bindRepeatButton() {
        // The row opens or closes the delay popup; see togglePopup.
        binding.llTest.setOnClickListener(this::togglePopup);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "InflateParams"})
    private void setupNameAndNumberFields() {
        // The exact-alarm check in onAddCallClick uses this manager, so a save click before this
        // method has run would fail.
        alarmManager = (AlarmManager) requireContext().getSystemService(Context.ALARM_SERVICE);

        String brandText;
        // Normalises the style label: four names are upper-cased, two get a fixed capitalised
        // form, and any other value is replaced by a fixed default. brandTitle itself is
        // overwritten in that last case, so saved calls and shortcuts carry the default too.
        if (brandTitle.equalsIgnoreCase("samsung") ||
                brandTitle.equalsIgnoreCase("oppo") ||
                brandTitle.equalsIgnoreCase("lg") ||
                brandTitle.equalsIgnoreCase("vivo")) {
            brandText = brandTitle.toUpperCase();
        } else if (brandTitle.equalsIgnoreCase("oneplus")) {
            brandText = "Oneplus";
        } else if (brandTitle.equalsIgnoreCase("realme")) {
            brandText = "Realme";
        } else {
            brandTitle = "OPPO";  // default
            brandText = brandTitle;
        }

        binding.txtNamePhone.setText(brandText);

        ((ImageView) getActivity().findViewById(R.id.imgBack)).setOnClickListener(v -> {
            onBackClick(v);
        });

        updateSaveState();

        // Resets the schedule to the current time and shows the date as "dd MMMM", for example "05
        // March".
        scheduledCalendar = Calendar.getInstance();

        final SimpleDateFormat readableDateFormat = new SimpleDateFormat("dd MMMM");
        binding.txtDate.setText(readableDateFormat.format(scheduledCalendar.getTime()));

        // beforeTextChanged fires on every edit, so the analytics event is logged per keystroke
        // rather than per click.
        binding.edtNameContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                AnalyticsLogger.logEvent(context, "new_name_click");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSaveState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Typing in the number field clears the red error stroke and messages that onAddCallClick
        // shows for an empty number.
        binding.edtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                dismissPopup();
                AnalyticsLogger.logEvent(context, "new_phone_number_click");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSaveState();

                binding.txtEmptyNumber.setVisibility(View.GONE);
                binding.imgErrorPhone.setVisibility(View.GONE);
                binding.mcvNumber.setStrokeWidth(0);
                try {
                    timePopup.dismiss();
                } catch (Exception e) {
                    Log.d("Popup", "Popup is not showing");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                dismissPopup();
            }
        });
        // Each entry is "<amount> <unit>"; onTimeOptionSelected and setAfterTime split on a single
        // space and compare the second token with R.string.sec, so a localised unit word
        // containing a space would be counted as minutes.
        List<String> timeList = new ArrayList<>();
        timeList.add("10 " + getResources().getString(R.string.sec));
        timeList.add("20 " + getResources().getString(R.string.sec));
        timeList.add("30 " + getResources().getString(R.string.sec));
        timeList.add("1 " + getResources().getString(R.string.min));
        timeList.add("5 " + getResources().getString(R.string.min));
        timeList.add("10 " + getResources().getString(R.string.min));
        timeList.add("15 " + getResources().getString(R.string.min));
        timeList.add("20 " + getResources().getString(R.string.min));
        timeList.add("30 " + getResources().getString(R.string.min));

        PopupSpinnerBinding popupBinding = PopupSpinnerBinding.inflate(getLayoutInflater());
        ConstraintLayout popupView = popupBinding.getRoot();
        // Popup sized to a fixed 60sdp width and content height; it is built once per view and
        // stored in the static field.
        timePopup = new PopupWindow(popupView, (int) getResources().getDimension(R.dimen._60sdp), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Item taps go to onTimeOptionSelected; the adapter also tracks the selected position that
        // setAfterTime reads back.
        timeOptionAdapter = new StringListAdapter(activity, timeList, (data, position) -> onTimeOptionSelected(data, position));
        final LinearLayoutManager linLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        popupBinding.popupSpinnerList.setLayoutManager(linLayoutManager);
        popupBinding.popupSpinnerList.setAdapter(timeOptionAdapter);
        popupBinding.popupSpinnerList.setScrollbarFadingEnabled(false);

    }

    /**
     * callPlanner is a CallRecord used only as a scheduling scratchpad: setRepeatMode, applyTime,
     * setAfterTime and setNowTime write its mode, time and calendar, and AlarmBuilder reads them.
     * It is never saved itself.
     */
    private StringListAdapter timeOptionAdapter;
    private long callTimeMillis;
    private AlarmManager alarmManager;
    private final CallRecord callPlanner = new CallRecord();

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n", "ClickableViewAccessibility", "SimpleDateFormat"})
    private void bindClickListeners() {
        binding.mcvAvatar.setOnClickListener(v -> onAvatarClick(v));
        binding.selectRingtoneLayout.setOnClickListener(v -> onRingtoneClick(v));
        binding.selectSongLayout.setOnClickListener(v -> onSoundClick(v));
        binding.selectPhoneLayout.setOnClickListener(v -> onContactClick(v));
        binding.mcvDate.setOnClickListener(v -> showDatePicker(v));
        binding.mcvTime.setOnClickListener(v -> showTimePicker(v));
        binding.txtMon.setOnClickListener(v -> onRepeatDay1Click(v));
        binding.txtTue.setOnClickListener(v -> onRepeatDay2Click(v));
        binding.txtWed.setOnClickListener(v -> onRepeatDay3Click(v));
        binding.txtThur.setOnClickListener(v -> onRepeatDay4Click(v));
        binding.txtFri.setOnClickListener(v -> onRepeatDay5Click(v));
        binding.txtSat.setOnClickListener(v -> onRepeatDay6Click(v));
        binding.txtSun.setOnClickListener(v -> onRepeatDay7Click(v));
        binding.txtSelectAll.setOnClickListener(v -> onRepeatAllClick(v));
        binding.txtNamePhone.setOnClickListener(v -> onThemeClick(v));
        binding.mcvAddCall.setOnClickListener(v -> onAddCallClick(v));
        binding.radioCallMeAt.setOnClickListener(v -> onCallAtSelected(v));
        binding.radioCallMeAfter.setOnClickListener(v -> onCallAfterSelected(v));
        binding.radioCallMeNow.setOnClickListener(v -> onCallNowSelected(v));


        binding.edtNameContact.setOnClickListener(v -> onNameFieldClick(v));
        binding.edtNumber.setOnClickListener(v -> onPhoneFieldClick(v));
        // Both touch helpers return false so the EditText still receives the event and can take
        // focus and place the cursor.
        binding.edtNumber.setOnTouchListener((v, event) -> onNumberTouch(v, event));
        binding.edtNameContact.setOnTouchListener((v, event) -> onNameTouch(v, event));

        binding.clCover.setOnClickListener(v -> onSaveClick(v));
        binding.mcvCreateShortcut.setOnClickListener(v -> onShortcutClick(v));
    }

    /**
     * Leaves immediately with RESULT_OK only when both fields are empty and "now" is still
     * selected; anything else asks for confirmation first.
     */
    private void onBackClick(View v) {

        if (binding.edtNameContact.getText().toString().equals("") &&
                binding.edtNumber.getText().toString().equals("") &&
                binding.radioCallMeNow.isChecked()&&
                (!binding.radioCallMeAt.isChecked() &&
                        !binding.radioCallMeAfter.isChecked())) {
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
        } else {
            showExitConfirmDialog();

        }


    }

    /**
     * Publishes whether the form has input through the static MenuActivity.hasUnsavedInput. It is
     * true when the name or number is non-empty or "now" is not the checked option; for example,
     * empty fields with "after" chosen count as unsaved.
     */
    public void updateSaveState() {
        if ((!binding.edtNameContact.getText().toString().equals("") ||
                !binding.edtNumber.getText().toString().equals("") ||
                (!binding.radioCallMeNow.isChecked() ||
                        binding.radioCallMeAt.isChecked() ||
                        binding.radioCallMeAfter.isChecked()))) {
            MenuActivity.hasUnsavedInput = true;
        } else {
            MenuActivity.hasUnsavedInput = false;
        }
    }

    private void onAvatarClick(View v) {
        AnalyticsLogger.logEvent(context, "new_avatar_click");
        dismissPopup();
        hideKeyboard();
        showAvatarDialog();
    }

    private void onRingtoneClick(View v) {
        AnalyticsLogger.logEvent(context, "new_ringtone_click");
        dismissPopup();
        hideKeyboard();
        // pendingPickType is set before the permission check so that, if permission is granted
        // later, onRequestPermissionsResult reopens the ringtone picker.
        pendingPickType = "ringtone";
        if (hasStoragePermission()) {
            ringtoneLauncher.launch(new Intent(activity, RingtoneActivity.class));
        } else {
            showPermissionDialog();
        }
    }

    private void onSoundClick(View v) {
        AnalyticsLogger.logEvent(context, "new_sound_click");
        dismissPopup();
        hideKeyboard();

        pendingPickType = "song";
        if (hasStoragePermission()) {
            songLauncher.launch(new Intent(activity, SoundActivity.class));

        } else {
            showPermissionDialog();
        }
    }

    private void onContactClick(View v) {
        dismissPopup();
        hideKeyboard();

        AdLifecycleManager.getInstance().disableResumeAd(MenuActivity.class);
        // Contacts permission is checked at runtime only from Android 6; without it the generic
        // permission dialog is shown and nothing is launched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int contactPermission = activity.checkSelfPermission(Manifest.permission.READ_CONTACTS);
            if (contactPermission != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();
                return;
            }
        }
        try {
            // A failure to start the picker is rethrown unchecked, so it propagates instead of
            // being swallowed.
            contactLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Opens a date dialog whose clicks update scheduledCalendar directly, so the choice takes
     * effect even before Done is pressed.
     */
    private void showDatePicker(View v) {
        dismissPopup();
        hideKeyboard();
        DialogDateBinding dialogDateBinding = DialogDateBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogDateBinding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        dialogDateBinding.calendar.getSettings().setOnCalendarClickListener(clickData -> {
            dialogDateBinding.calendar.getSettings().setDaySelected(clickData, true);
            Date clickDate = clickData.getDate();
            scheduledCalendar.setTime(clickDate);
            dayShifted = false;
            Calendar currentCalendar = Calendar.getInstance();
            callTimeMillis = scheduledCalendar.getTimeInMillis();
            // A clicked moment earlier than now is rejected: the year, month and date are reset to
            // today while the other fields of the clicked date stay.
            if (currentCalendar.getTimeInMillis() > callTimeMillis) {


                Toast.makeText(activity, getResources().getString(R.string.the_chosen_date_is_not_suitable), Toast.LENGTH_SHORT).show();
                scheduledCalendar.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
                scheduledCalendar.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
                scheduledCalendar.set(Calendar.DATE, currentCalendar.get(Calendar.DATE));
            } else {
                // Each field is re-set to its own current value, so the clicked date is kept as it
                // is.
                scheduledCalendar.set(Calendar.YEAR, scheduledCalendar.get(Calendar.YEAR));
                scheduledCalendar.set(Calendar.MONTH, scheduledCalendar.get(Calendar.MONTH));
                scheduledCalendar.set(Calendar.DATE, scheduledCalendar.get(Calendar.DATE));
            }
            selectedDay = scheduledCalendar.get(Calendar.DAY_OF_MONTH);
            currentYear = scheduledCalendar.get(Calendar.YEAR);

        });

        // Cancel resets the schedule to today; Done confirms whatever date the calendar click left
        // in scheduledCalendar.
        dialogDateBinding.mcvCancel.setOnClickListener(v1 -> onTodaySelected(dialog, v1));
        dialogDateBinding.mcvDone.setOnClickListener(v12 -> onDateConfirmed(dialog, v12));

        dialog.show();
    }

    /**
     * Replaces scheduledCalendar with the current moment, which also discards any hour chosen
     * earlier through applyTime; only txtDate is refreshed and the radio selection is not changed.
     */
    private void onTodaySelected(Dialog dialog, View v1) {
        scheduledCalendar = Calendar.getInstance();
        dayShifted = false;
        scheduledCalendar.set(Calendar.YEAR, scheduledCalendar.get(Calendar.YEAR));
        scheduledCalendar.set(Calendar.MONTH, scheduledCalendar.get(Calendar.MONTH));
        scheduledCalendar.set(Calendar.DATE, scheduledCalendar.get(Calendar.DATE));
        selectedDay = scheduledCalendar.get(Calendar.DAY_OF_MONTH);
        currentYear = scheduledCalendar.get(Calendar.YEAR);
        String fullTimeText = new SimpleDateFormat("dd MMMM").format(scheduledCalendar.getTime());
        binding.txtDate.setText(fullTimeText);
        dialog.dismiss();
    }

    /**
     * Confirming a date also selects "call me at" and recomputes callTimeMillis from the chosen
     * date; both date labels show the confirmed day.
     */
    private void onDateConfirmed(Dialog dialog, View v12) {

        binding.radioCallMeAt.setChecked(true);
        scheduledCalendar.set(Calendar.YEAR, scheduledCalendar.get(Calendar.YEAR));
        scheduledCalendar.set(Calendar.MONTH, scheduledCalendar.get(Calendar.MONTH));
        scheduledCalendar.set(Calendar.DATE, scheduledCalendar.get(Calendar.DATE));
        selectedDay = scheduledCalendar.get(Calendar.DAY_OF_MONTH);
        currentYear = scheduledCalendar.get(Calendar.YEAR);
        callTimeMillis = scheduledCalendar.getTimeInMillis();
        String fullTimeText = new SimpleDateFormat("dd MMMM").format(scheduledCalendar.getTime());
        binding.txtDate.setText(fullTimeText);
        binding.selectCallDate.setText(new SimpleDateFormat("dd/MM/yy").format((scheduledCalendar.getTime())));
        dialog.dismiss();
    }

    /**
     * Time dialog with 24-hour wheels (0 to 23 and 0 to 59). Wrapping lets scrolling past 23
     * continue at 0, and both wheels start at the last confirmed time or the current clock.
     */
    private void showTimePicker(View view) {
        dismissPopup();
        hideKeyboard();
        DialogTimeBinding dialogTimeBinding = DialogTimeBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogTimeBinding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        dialogTimeBinding.numberHour.setFormatter(R.string.number_picker_formatter);
        dialogTimeBinding.numberHour.setSelectedTypeface(Typeface.create(getString(R.string.poppins_600), Typeface.BOLD));
        dialogTimeBinding.numberHour.setTextSize(getResources().getDimension(R.dimen._12sdp));
        dialogTimeBinding.numberHour.setSelectedTextSize(getResources().getDimension(R.dimen._25sdp));
        dialogTimeBinding.numberHour.setTypeface(Typeface.create(getString(R.string.poppins_500), Typeface.NORMAL));
        dialogTimeBinding.numberHour.setMaxValue(23);//specify the maximum value/number of NumberPicker
        dialogTimeBinding.numberHour.setMinValue(0);//specify the minimum value/number of NumberPicker
        int hours = PrefsStore.getPrefInt(activity, PrefsStore.hourLabel, hour);

        dialogTimeBinding.numberHour.setValue(hours);//set the value to NumberPicker
        dialogTimeBinding.numberHour.setFadingEdgeEnabled(true);
        dialogTimeBinding.numberHour.setScrollerEnabled(true);
        dialogTimeBinding.numberHour.setWrapSelectorWheel(true);
        dialogTimeBinding.numberHour.setAccessibilityDescriptionEnabled(true);
        dialogTimeBinding.numberHour.setSelectedTextColor(ContextCompat.getColor(activity, R.color.color_1DB183));
        dialogTimeBinding.numberHour.setTextColor(ContextCompat.getColor(activity, R.color.color_9DA4B6));
        dialogTimeBinding.numberHour.setDividerThickness((int) getResources().getDimension(R.dimen._1sdp));


        dialogTimeBinding.numMinute.setFormatter(R.string.number_picker_formatter);
        dialogTimeBinding.numMinute.setSelectedTypeface(Typeface.create(getString(R.string.poppins_600), Typeface.BOLD));
        dialogTimeBinding.numMinute.setTextSize(getResources().getDimension(R.dimen._12sdp));
        dialogTimeBinding.numMinute.setSelectedTextSize(getResources().getDimension(R.dimen._25sdp));
        dialogTimeBinding.numMinute.setTypeface(Typeface.create(getString(R.string.poppins_500), Typeface.NORMAL));
        dialogTimeBinding.numMinute.setMaxValue(59);//specify the maximum value/number of NumberPicker
        dialogTimeBinding.numMinute.setMinValue(0);//specify the minimum value/number of NumberPicker
        int minutes = PrefsStore.getPrefInt(activity, PrefsStore.minuteLabel, minute);

        dialogTimeBinding.numMinute.setValue(minutes);//set the value to NumberPicker
        dialogTimeBinding.numMinute.setFadingEdgeEnabled(true);
        dialogTimeBinding.numMinute.setScrollerEnabled(true);
        dialogTimeBinding.numMinute.setWrapSelectorWheel(true);
        dialogTimeBinding.numMinute.setAccessibilityDescriptionEnabled(true);
        dialogTimeBinding.numMinute.setSelectedTextColor(ContextCompat.getColor(activity, R.color.color_1DB183));
        dialogTimeBinding.numMinute.setTextColor(ContextCompat.getColor(activity, R.color.color_9DA4B6));
        dialogTimeBinding.numMinute.setDividerThickness((int) getResources().getDimension(R.dimen._1sdp));

        // Seeded with the same values the wheels show, so pressing Done without scrolling confirms
        // the displayed time.
        selectedHour = PrefsStore.getPrefInt(activity, PrefsStore.hourLabel, hour);
        selectedMinute = PrefsStore.getPrefInt(activity, PrefsStore.minuteLabel, minute);

        dialogTimeBinding.numberHour.setOnValueChangedListener((dataPicker, i, newhour) -> onHourChanged(dataPicker, i, newhour));
        dialogTimeBinding.numMinute.setOnValueChangedListener((dataPicker1, oldMinute, newminute) -> onMinuteChanged(dataPicker1, oldMinute, newminute));
        dialogTimeBinding.mcvCancel.setOnClickListener(v -> dismissTimeDialog(dialog, v));
        dialogTimeBinding.mcvDone.setOnClickListener(v -> onTimeConfirmed(dialog, v));

        dialog.show();
    }

    private void onHourChanged(NumberPicker dataPicker, int i, int newhour) {
        selectedHour = newhour;
    }

    private void onMinuteChanged(NumberPicker dataPicker1, int oldMinute, int newminute) {
        selectedMinute = newminute;
    }

    private static void dismissTimeDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Confirming selects "call me at", shows the zero-padded time (9 and 5 become "09:05"),
     * updates the schedule through applyTime and stores the pick so onResume and the next dialog
     * show it.
     */
    private void onTimeConfirmed(Dialog dialog, View v) {

        binding.radioCallMeAt.setChecked(true);
        if (selectedHour < 10 && selectedMinute >= 10) {
            binding.tvTime.setText("0" + selectedHour + ":" + selectedMinute);
        } else if (selectedHour >= 10 && selectedMinute < 10) {
            binding.tvTime.setText(selectedHour + ":" + "0" + selectedMinute);
        } else if (selectedHour < 10 && selectedMinute < 10) {
            binding.tvTime.setText("0" + selectedHour + ":" + "0" + selectedMinute);
        } else {
            binding.tvTime.setText(selectedHour + ":" + selectedMinute);

        }
        applyTime(selectedHour, selectedMinute);

        PrefsStore.putPrefInt(activity, PrefsStore.hourLabel, selectedHour);
        PrefsStore.putPrefInt(activity, PrefsStore.minuteLabel, selectedMinute);
        dialog.dismiss();
    }


    /**
     * Each day button highlights its own view (the first argument) and clears the other six, which
     * switches to weekly repeat; repeatType records the matching Calendar weekday for
     * scheduleWeekly.
     */
    private void onRepeatDay1Click(View v) {
        dismissPopup();
        hideKeyboard();
        applyRepeatSelection(binding.txtMon, binding.txtTue, binding.txtWed, binding.txtThur, binding.txtFri, binding.txtSat, binding.txtSun, 1);
        repeatType = Calendar.MONDAY;
        repeatEnabled = true;
    }

    private void onRepeatDay2Click(View v) {
        dismissPopup();
        hideKeyboard();
        applyRepeatSelection(binding.txtTue, binding.txtMon, binding.txtWed, binding.txtThur, binding.txtFri, binding.txtSat, binding.txtSun, 1);
        repeatType = Calendar.TUESDAY;
        repeatEnabled = true;
    }

    private void onRepeatDay3Click(View v) {
        dismissPopup();
        hideKeyboard();
        applyRepeatSelection(binding.txtWed, binding.txtMon, binding.txtTue, binding.txtThur, binding.txtFri, binding.txtSat, binding.txtSun, 1);
        repeatType = Calendar.WEDNESDAY;
        repeatEnabled = true;
    }

    private void onRepeatDay4Click(View v) {
        dismissPopup();
        hideKeyboard();
        applyRepeatSelection(binding.txtThur, binding.txtTue, binding.txtWed, binding.txtMon, binding.txtFri, binding.txtSat, binding.txtSun, 1);
        repeatType = Calendar.THURSDAY;
        repeatEnabled = true;
    }

    private void onRepeatDay5Click(View v) {
        dismissPopup();
        hideKeyboard();
        applyRepeatSelection(binding.txtFri, binding.txtTue, binding.txtWed, binding.txtThur, binding.txtMon, binding.txtSat, binding.txtSun, 1);
        repeatType = Calendar.FRIDAY;
        repeatEnabled = true;
    }

    private void onRepeatDay6Click(View v) {
        dismissPopup();
        hideKeyboard();
        applyRepeatSelection(binding.txtSat, binding.txtTue, binding.txtWed, binding.txtThur, binding.txtFri, binding.txtMon, binding.txtSun, 1);
        repeatType = Calendar.SATURDAY;
        repeatEnabled = true;
    }

    private void onRepeatDay7Click(View v) {
        dismissPopup();
        hideKeyboard();
        applyRepeatSelection(binding.txtSun, binding.txtTue, binding.txtWed, binding.txtThur, binding.txtFri, binding.txtSat, binding.txtMon, 1);
        repeatType = Calendar.SUNDAY;
        repeatEnabled = true;
    }

    /**
     * Alternates between selecting all days (daily repeat) and clearing them (no repeat), tracked
     * by repeatState; any earlier single-day selection is overwritten either way.
     */
    private void onRepeatAllClick(View v) {
        dismissPopup();
        hideKeyboard();

        if (!repeatEnabled) {
            applyRepeatSelection(binding.txtSun, binding.txtTue, binding.txtWed, binding.txtThur, binding.txtFri, binding.txtSat, binding.txtMon, 3);
            repeatEnabled = true;
        } else if (repeatState == 0) {
            repeatState = 1;
            applyRepeatSelection(binding.txtSun, binding.txtTue, binding.txtWed, binding.txtThur, binding.txtFri, binding.txtSat, binding.txtMon, 2);
        } else {
            repeatState = 0;
            applyRepeatSelection(binding.txtSun, binding.txtTue, binding.txtWed, binding.txtThur, binding.txtFri, binding.txtSat, binding.txtMon, 3);
        }
    }

    private void onThemeClick(View v) {
        AnalyticsLogger.logEvent(context, "new_theme_select");
        dismissPopup();
        hideKeyboard();
        Intent themeIntent = new Intent(activity, ThemeActivity.class);
        // Current label is passed as a CharSequence extra; the chosen theme returns through
        // onActivityResult with REQUEST_THEME_PICK.
        themeIntent.putExtra("namePhone", binding.txtNamePhone.getText());

        startActivityForResult(themeIntent, REQUEST_THEME_PICK);
    }

    private void onAddCallClick(View v) {
        AnalyticsLogger.logEvent(context, "new_add_call_click");
        // From Android 12, exact alarms need user approval; without it the dialog leading to the
        // system setting is shown and nothing is saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!alarmManager.canScheduleExactAlarms()) {
                showExactAlarmDialog();

                return;
            }
        }
        try {
            dismissPopup();
            hideKeyboard();

            // Fresh start point for an "after" delay; setAfterTime adds the chosen seconds or
            // minutes to it.
            afterCalendar = Calendar.getInstance();

            // show issue if don't allow pop up permission on MIUI devices
            if ((manufacturer.equals("Xiaomi")) &&
                    !userPrefs.getBoolean("POP_WINDOWS_PERMISSION", false)) {
                showMiuiPermissionDialog();
                // overlay permission is needed on Android 6 and above
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {

                showPermissionDialog();

            } else {
                AnalyticsLogger.logEvent(context, "new_call_voice_success");
                prefsEditor.putString("modelName", deviceModel);
                prefsEditor.commit();

                // get saved shared preferences from settings.

                homeSetting = prefs.getString("home", "false");
                torchSetting = prefs.getString("torch", "off");
                ringTime = prefs.getInt("phone_ring_time", 40);
                talkTime = prefs.getInt("talk_time", 5400);
                soundSetting = prefs.getString("sound", "on");
                vibrateSetting = prefs.getString("vibrate", "on");
                ringVolume = prefs.getInt("seekbar_value", ringVolume);
                mediaVolume = prefs.getInt("media_seekbar_value", streamMusicVolume);
                songFile = prefs.getString("song", "");
                ringtonePath = prefs.getString("ringtonePathUri", "");
                contactName = binding.edtNameContact.getText().toString();
                contactNumber = binding.edtNumber.getText().toString();
                timeText = binding.scheduleTimePicker.getText().toString();
                // An empty number stops the save and shows the red stroke and messages, which the
                // number TextWatcher clears on the next edit.
                if (contactNumber.equals("")) {
                    binding.txtEmptyNumber.setVisibility(View.VISIBLE);
                    binding.imgErrorPhone.setVisibility(View.VISIBLE);
                    binding.mcvNumber.setStrokeWidth(1);
                    binding.mcvNumber.setStrokeColor(ContextCompat.getColor(activity, R.color.color_F9526B));

                    return;
                } else {
                    // An empty name is replaced by the number, so the saved call is never
                    // nameless.
                    if (binding.edtNameContact.getText().toString().isEmpty() ||
                            binding.edtNameContact.getText().toString().length() == 0 ||
                            binding.edtNameContact.getText().toString().equals("")) {
                        contactName = (contactNumber);
                    } else {
                        binding.edtNameContact.getText();
                    }

                    // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById
                    // then yields null; both cases show the "not selected" toast.
                    int radioId = binding.radioGroup.getCheckedRadioButtonId();
                    selectedRadio = activity.findViewById(radioId);
                    if (selectedRadio == null || radioId <= -1) {
                        Toast.makeText(activity, R.string.radio_btn_not_selected, Toast.LENGTH_SHORT).show();
                    } else {

                        Log.e("Radio button :", selectedRadio.getText().toString());
                        if (selectedRadio.getId() == R.id.radio_callMeAt) {
                            // timeText comes from scheduleTimePicker, which initFromPreferences
                            // always fills, so this check only stops a save after that text has
                            // been cleared.
                            if (timeText.equals("")) {
                                Toast.makeText(activity, R.string.time_cannot_be_empty, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            callId = (int) System.currentTimeMillis();
                            // In all three repeat branches callTimeMillis comes from
                            // scheduledCalendar and AlarmBuilder is run on callPlanner's calendar
                            // and mode. Only the weekly branch passes the builder to
                            // scheduleWeekly, which may replace callTimeMillis with
                            // callPlanner.getCallTime().
                            if (repeatMode.equalsIgnoreCase("RECURRING_DAILY")) {

                                callTimeMillis = scheduledCalendar.getTimeInMillis();

                                new AlarmBuilder()
                                        .setCalendar(this.callPlanner.getCalendar())
                                        .setMode(this.callPlanner.getMode())
                                        .calculate()
                                        .setCalendar(this.callPlanner.getCalendar())
                                        .setMode(this.callPlanner.getMode())
                                        .calculate()
                                        .build();
                            } else if (repeatMode.equalsIgnoreCase("RECURRING_WEEKLY")) {
                                callTimeMillis = scheduledCalendar.getTimeInMillis();

                                scheduleWeekly(new AlarmBuilder()
                                        .setCalendar(this.callPlanner.getCalendar())
                                        .setMode(this.callPlanner.getMode())
                                        .calculate(), repeatType);
                            } else {
                                callTimeMillis = scheduledCalendar.getTimeInMillis();

                                new AlarmBuilder()
                                        .setCalendar(this.callPlanner.getCalendar())
                                        .setMode(this.callPlanner.getMode())
                                        .calculate().build();
                            }
                            // The saved record uses the "hh:mm a" text as its label and
                            // callTimeMillis as its trigger time; it is written to the database
                            // before AlarmScheduler is asked to schedule it.
                            CallRecord callItem = new CallRecord(contactName, contactNumber, timeText, brandTitle,
                                    songFile, ringtonePath, callTimeMillis, callId,
                                    ringTime, talkTime, soundSetting, vibrateSetting,
                                    ringVolume, torchSetting, homeSetting, mediaVolume,
                                    repeatMode, defaultTime, photoPath, noRepeatText);
                            callDatabase.saveCall(callItem);

                            new AlarmScheduler(activity.getApplicationContext()).schedule(callItem);

                            // Result code 1 with an empty intent tells the calling activity a call
                            // was added, before this activity finishes.
                            activity.setResult(1, new Intent());
                            Toast.makeText(activity, R.string.fake_call_scheduled, Toast.LENGTH_SHORT).show();
                            activity.finish();
                        } else if (selectedRadio.getId() == R.id.radio_callMeAfter) {

                            // callId is taken from the clock here, as in the other branches.
                            callId = (int) System.currentTimeMillis();
                            // Each "after" branch calls setAfterTime, which adds the delay to
                            // afterCalendar and copies the result into afterCallTime and
                            // callPlanner.
                            if (repeatMode.equalsIgnoreCase("RECURRING_DAILY")) {

                                setAfterTime();

                                new AlarmBuilder()
                                        .setCalendar(this.callPlanner.getCalendar())
                                        .setMode(this.callPlanner.getMode())
                                        .calculate()
                                        .setCalendar(this.callPlanner.getCalendar())
                                        .setMode(this.callPlanner.getMode())
                                        .calculate()
                                        .build();

                            } else if (repeatMode.equalsIgnoreCase("RECURRING_WEEKLY")) {
                                setAfterTime();

                                scheduleWeekly(new AlarmBuilder()
                                        .setCalendar(this.callPlanner.getCalendar())
                                        .setMode(this.callPlanner.getMode())
                                        .calculate(), repeatType);
                            } else {
                                setAfterTime();

                                new AlarmBuilder()
                                        .setCalendar(this.callPlanner.getCalendar())
                                        .setMode(this.callPlanner.getMode())
                                        .calculate().build();
                            }


                            // The label here is the delay text such as "5 min", and the trigger
                            // time is afterCallTime.
                            CallRecord callItem = new CallRecord(contactName, contactNumber, afterTimeText, brandTitle,
                                    songFile, ringtonePath, afterCallTime, callId,
                                    ringTime, talkTime, soundSetting, vibrateSetting,
                                    ringVolume, torchSetting, homeSetting, mediaVolume,
                                    repeatMode, defaultTime, photoPath, noRepeatText);
                            callDatabase.saveCall(callItem);
                            new AlarmScheduler(activity.getApplicationContext()).schedule(callItem);
                            activity.setResult(1, new Intent());
                            Toast.makeText(activity, R.string.The_phone_call_has_been_added_, Toast.LENGTH_SHORT).show();
                            activity.finish();
                        } else {
                            Log.e("radio button selected:-", this.selectedRadio.getText().toString());
                            callId = (int) System.currentTimeMillis();
                            // Each "now" branch calls setNowTime, which stamps the current moment
                            // into nowText, nowTimeMillis and callPlanner.
                            if (repeatMode.equalsIgnoreCase("RECURRING_DAILY")) {

                                setNowTime();

                                new AlarmBuilder()
                                        .setCalendar(this.callPlanner.getCalendar())
                                        .setMode(this.callPlanner.getMode())
                                        .calculate()
                                        .setCalendar(this.callPlanner.getCalendar())
                                        .setMode(this.callPlanner.getMode())
                                        .calculate()
                                        .build();

                            } else if (repeatMode.equalsIgnoreCase("RECURRING_WEEKLY")) {
                                setNowTime();

                                scheduleWeekly(new AlarmBuilder()
                                        .setCalendar(this.callPlanner.getCalendar())
                                        .setMode(this.callPlanner.getMode())
                                        .calculate(), repeatType);
                            } else {
                                setNowTime();

                                new AlarmBuilder()
                                        .setCalendar(this.callPlanner.getCalendar())
                                        .setMode(this.callPlanner.getMode())
                                        .calculate()
                                        .setCalendar(this.callPlanner.getCalendar())
                                        .setMode(this.callPlanner.getMode())
                                        .calculate()
                                        .build();
                            }

                            CallRecord callItem = new CallRecord(contactName, contactNumber, nowText, brandTitle,
                                    songFile, ringtonePath, nowTimeMillis, callId,
                                    ringTime, talkTime, soundSetting, vibrateSetting,
                                    ringVolume, torchSetting, homeSetting, mediaVolume,
                                    repeatMode, defaultTime, photoPath, noRepeatText);

                            callDatabase.saveCall(callItem);
                            new AlarmScheduler(activity.getApplicationContext()).schedule(callItem);
                            activity.setResult(1, new Intent());
                            Toast.makeText(activity, R.string.The_phone_call_has_been_added_, Toast.LENGTH_SHORT).show();

                            activity.finish();
                        }
                    }
                }
                // Stores the last entered values with apply, which writes asynchronously. It runs
                // after activity.finish() has been called, since finish does not stop this method,
                // and it also runs when no radio button was selected.
                SharedPreferences.Editor editor = userPrefs.edit();
                editor.putString("KEY_NAME", contactName);
                editor.putString("KEY_NUMBER", contactNumber);
                editor.putString("KEY_TIME", timeText);
                editor.putInt("KEY_SPINNER_TIME", selectedTimeIndex);
                editor.putString("KEY_IMAGE", photoPath);
                editor.apply();
            }

        } catch (Exception e) {
            // Any exception during the save is shown as its toString text in a toast.
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * The three radio handlers only log, refresh the unsaved flag and close the popup and
     * keyboard; the chosen option is read from radioGroup when saving.
     */
    private void onCallNowSelected(View v) {
        AnalyticsLogger.logEvent(context, "new_call_time_select");
        updateSaveState();
        dismissPopup();
        hideKeyboard();

    }

    private void onCallAfterSelected(View v) {
        AnalyticsLogger.logEvent(context, "new_call_time_select");
        updateSaveState();
        dismissPopup();
        hideKeyboard();

    }

    private void onCallAtSelected(View v) {
        AnalyticsLogger.logEvent(context, "new_call_time_select");
        updateSaveState();
        dismissPopup();
        hideKeyboard();

    }

    /**
     * Static because they touch only the static popup.
     */
    private static void onNameFieldClick(View v) {
        dismissPopup();
    }

    private static void onPhoneFieldClick(View v) {
        dismissPopup();
    }

    private static boolean onNumberTouch(View v, MotionEvent event) {
        dismissPopup();
        return false;
    }

    private static boolean onNameTouch(View v, MotionEvent event) {
        dismissPopup();
        return false;
    }

    /**
     * clCover only closes the popup and keyboard; it does not save anything.
     */
    private void onSaveClick(View v) {
        dismissPopup();
        hideKeyboard();

    }

    /**
     * Creates a home-screen shortcut instead of a scheduled entry. Validation matches
     * onAddCallClick, but "call me at" is refused with a toast, repeat is forced off, and no
     * database record or alarm is created.
     */
    private void onShortcutClick(View v) {
        AnalyticsLogger.logEvent(context, "new_shortcut_click");
        dismissPopup();
        hideKeyboard();
        shortcutFlag = "yes";

        prefsEditor.putString("modelName", deviceModel);
        prefsEditor.commit();

        homeSetting = prefs.getString("home", "false");
        torchSetting = prefs.getString("torch", "off");
        ringTime = prefs.getInt("phone_ring_time", 40);
        talkTime = prefs.getInt("talk_time", 5400);
        soundSetting = prefs.getString("sound", "on");
        vibrateSetting = prefs.getString("vibrate", "on");
        ringVolume = prefs.getInt("seekbar_value", ringVolume);
        Log.e("db ringtone freq", String.valueOf(ringVolume));
        mediaVolume = prefs.getInt("media_seekbar_value", streamMusicVolume);
        songFile = prefs.getString("song", "");
        Log.e("sp:-", songFile);
        ringtonePath = prefs.getString("ringtonePathUri", "");
        contactName = binding.edtNameContact.getText().toString();
        contactNumber = binding.edtNumber.getText().toString();
        timeText = binding.scheduleTimePicker.getText().toString();
        if (contactNumber.equals("")) {
            binding.txtEmptyNumber.setVisibility(View.VISIBLE);
            binding.imgErrorPhone.setVisibility(View.VISIBLE);
            binding.mcvNumber.setStrokeWidth(1);
            binding.mcvNumber.setStrokeColor(ContextCompat.getColor(activity, R.color.color_F9526B));
            return;
        } else {
            if (binding.edtNameContact.getText().toString().isEmpty() ||
                    binding.edtNameContact.getText().toString().length() == 0 ||
                    binding.edtNameContact.getText().toString().equals("")) {
                contactName = (contactNumber);
            } else {
                binding.edtNameContact.getText().toString();
            }
            // get selected value of radio button
            int radioId = binding.radioGroup.getCheckedRadioButtonId();
            selectedRadio = activity.findViewById(radioId);

            if (selectedRadio != null && radioId > -1) {
                // A shortcut cannot carry a fixed clock time, so only "after" and "now" continue.
                if (this.selectedRadio.getId() == R.id.radio_callMeAt) {
                    Toast.makeText(activity, R.string.not_select_at, Toast.LENGTH_SHORT).show();
                } else if (selectedRadio.getId() == R.id.radio_callMeAfter) {

                    // The repeat mode is forced to RECURRING_NO both here and in callPlanner,
                    // discarding any day selection, because a shortcut fires once.
                    repeatMode = "RECURRING_NO";
                    setRepeatMode(repeatMode);

                    afterCalendar = Calendar.getInstance();
                    setAfterTime();

                    new AlarmBuilder()
                            .setCalendar(this.callPlanner.getCalendar())
                            .setMode(this.callPlanner.getMode())
                            .calculate()
                            .setCalendar(this.callPlanner.getCalendar())
                            .setMode(this.callPlanner.getMode())
                            .calculate()
                            .build();

                    // Below Android 8 the launcher install broadcast is used; from Android 8
                    // ShortcutManager creates a pinned shortcut.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        installLegacyShortcut(afterTimeText, afterCallTime);
                    } else {
                        createPinnedShortcut(afterTimeText, afterCallTime);

                    }


                } else {

                    callId = (int) System.currentTimeMillis();
                    repeatMode = "RECURRING_NO";
                    setRepeatMode(repeatMode);

                    setNowTime();


                    new AlarmBuilder()
                            .setCalendar(this.callPlanner.getCalendar())
                            .setMode(this.callPlanner.getMode())
                            .calculate()
                            .setCalendar(this.callPlanner.getCalendar())
                            .setMode(this.callPlanner.getMode())
                            .calculate()
                            .build();

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        installLegacyShortcut(nowText, nowTimeMillis);
                    } else {
                        createPinnedShortcut(nowText, nowTimeMillis);

                    }


                }
            } else {
                Toast.makeText(activity, R.string.radio_btn_not_selected, Toast.LENGTH_SHORT).show();
            }

            // Last entered values are saved whether or not a shortcut was created, except when the
            // number was empty.
            SharedPreferences.Editor editor = userPrefs.edit();
            editor.putString("KEY_NAME", contactName);
            editor.putString("KEY_NUMBER", contactNumber);
            editor.putString("KEY_TIME", timeText);
            editor.putInt("KEY_SPINNER_TIME", selectedTimeIndex);
            editor.putString("KEY_IMAGE", photoPath);
            editor.apply();
        }
    }

    /**
     * Picking a delay selects "call me after" and shows the entry; "10 sec" splits into timeValue
     * "10" and timeUnit "sec". setAfterTime later reads the adapter's selection again rather than
     * these fields.
     */
    private void onTimeOptionSelected(String data, int position) {
        binding.radioCallMeAfter.setChecked(true);
        selectedTimeIndex = position;
        timeValue = data;
        afterTimeText = data;
        binding.txtTimeSelected.setText(timeValue);

        String[] splitTimeValue = timeValue.split(" ");

        timeValue = splitTimeValue[0];
        timeUnit = splitTimeValue[1];
        timePopup.dismiss();
    }


    /**
     * Called from many handlers whether or not the popup is showing; before the popup is created
     * timePopup is null, and the resulting exception is only logged.
     */
    public static void dismissPopup() {
        try {
            timePopup.dismiss();
        } catch (Exception e) {
            Log.d("Popup", "Popup is not showing");
        }
    }

    /**
     * The decor view's window token lets the keyboard be hidden whichever field has focus.
     */
    private void hideKeyboard() {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(activity.getWindow().getDecorView().getRootView().getWindowToken(), 0);
    }

    /**
     * Shows the device default ringtone's title with the phrase "Default ringtone", every space
     * and both parentheses removed; for example "Default ringtone (Bell One)" becomes "BellOne".
     * No ringtone shows the localised "none".
     */
    private void loadRingtoneTitle() {
        try {
            Ringtone ringtone = RingtoneManager.getRingtone(activity, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            if (ringtone == null) {
                binding.ringtoneTitleTextview.setText(getResources().getString(R.string.none));
            } else {
                binding.ringtoneTitleTextview.setText(RingtoneManager.getRingtone(activity, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)).getTitle(activity).replaceAll("Default ringtone", "").replaceAll(" ", "").replaceAll("\\(","").replaceAll("\\)",""));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rounds dp times screen density; 4 dp at density 2.75 gives 11 px.
     */
    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Toggles the delay popup, anchored below llTest and offset 4 dp downward.
     */
    private void togglePopup(View view) {
        hideKeyboard();
        if (timePopup.isShowing()) {
            timePopup.dismiss();
        } else {
            timePopup.showAsDropDown(binding.llTest, 0, dpToPx(4, activity));
        }
    }

    /**
     * selectionType 1 highlights only d1 and sets weekly repeat; 2 highlights all seven, relabels
     * the button "Deselect" and sets daily repeat; any other value, 3 in every caller, clears all
     * seven and sets no repeat. Each path also pushes the mode into callPlanner.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void applyRepeatSelection(TextView d1, TextView d2, TextView d3, TextView d4, TextView d5, TextView d6, TextView d7, int selectionType) {
        AnalyticsLogger.logEvent(context, "new_day_repeat_select");

        if (selectionType == 1) {

            binding.txtSelectAll.setText(getResources().getString(R.string.Select_all));
            binding.txtSelectAll.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_1DB183));
            d1.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat_8eebce)));
            d1.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_39486A));

            d2.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat)));
            d2.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_5F6B84));

            d3.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat)));
            d3.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_5F6B84));

            d4.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat)));
            d4.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_5F6B84));

            d5.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat)));
            d5.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_5F6B84));

            d6.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat)));
            d6.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_5F6B84));

            d7.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat)));
            d7.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_5F6B84));


            repeatMode = "RECURRING_WEEKLY";
            setRepeatMode(repeatMode);
        } else if (selectionType == 2) {

            binding.txtSelectAll.setText(getResources().getString(R.string.Deselect));
            binding.txtSelectAll.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_7F8699));
            d1.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat_8eebce)));
            d1.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_39486A));

            d2.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat_8eebce)));
            d2.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_39486A));

            d3.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat_8eebce)));
            d3.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_39486A));

            d4.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat_8eebce)));
            d4.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_39486A));

            d5.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat_8eebce)));
            d5.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_39486A));

            d6.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat_8eebce)));
            d6.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_39486A));

            d7.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat_8eebce)));
            d7.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_39486A));

            repeatMode = "RECURRING_DAILY";
            setRepeatMode(repeatMode);
        } else {

            binding.txtSelectAll.setText(getResources().getString(R.string.Select_all));
            binding.txtSelectAll.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_1DB183));
            d1.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat)));
            d1.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_5F6B84));

            d2.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat)));
            d2.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_5F6B84));

            d3.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat)));
            d3.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_5F6B84));

            d4.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat)));
            d4.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_5F6B84));

            d5.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat)));
            d5.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_5F6B84));

            d6.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat)));
            d6.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_5F6B84));

            d7.setBackground((getResources().getDrawable(R.drawable.bo_tron_text_repeat)));
            d7.setTextColor(ContextCompat.getColorStateList(activity, R.color.color_5F6B84));


            repeatMode = "RECURRING_NO";
            setRepeatMode(repeatMode);
        }
    }

    /**
     * True when legacy read and write storage plus camera are all granted; otherwise, from Android
     * 13, the three granular media permissions plus camera must all be granted. Below Android 13
     * without the legacy pair it returns false.
     */
    public boolean hasCameraPermission() {
        boolean readExternalStorage = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean writeExternalStorage = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean cameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        if (readExternalStorage && writeExternalStorage && cameraPermission) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean readMediaImages = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            boolean readMediaVideo = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
            boolean readMediaAudio = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED;
            boolean cameraPermission1 = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

            return readMediaImages && readMediaVideo && readMediaAudio && cameraPermission1;
        }
        return false;
    }

    /**
     * Reads the mode last written by setRepeatMode; scheduleWeekly uses it to decide whether to
     * apply a weekday.
     */
    private boolean isWeeklyRepeat() {
        return this.callPlanner.getMode().equals("RECURRING_WEEKLY");
    }


    private static void onCancelPermission(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * The flag is stored before the settings screen opens, so the dialog is not shown again once
     * the user has pressed Settings. The explicit component receives this app's package name as an
     * extra.
     */
    private void openMiuiPermissionSettings(DialogInterface dialog, int which) {
        dialog.cancel();
        SharedPreferences.Editor editor = userPrefs.edit();
        editor.putBoolean("POP_WINDOWS_PERMISSION", true);
        editor.apply();

        AdLifecycleManager.getInstance().disableResumeAd(MenuActivity.class);

        Intent miuiPermissionIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        miuiPermissionIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
        miuiPermissionIntent.putExtra("extra_pkgname", activity.getPackageName());

        activity.startActivity(miuiPermissionIntent);
    }

    /**
     * Cancel only closes the dialog without setting the flag, so the next save attempt shows it
     * again.
     */
    public void showMiuiPermissionDialog() {
        AlertDialog.Builder permissionDialog = new AlertDialog.Builder(activity);
        permissionDialog.setTitle("Permission");
        permissionDialog.setMessage("Please Allow permission 'Display pop-up windows while running in the background'");
        permissionDialog.setCancelable(true);

        permissionDialog.setPositiveButton("Settings", (dialog, which) -> openMiuiPermissionSettings(dialog, which));
        permissionDialog.setNegativeButton("Cancel", (dialog, which) -> onCancelPermission(dialog, which));
        AlertDialog alertDialog = permissionDialog.create();
        alertDialog.show();
    }


    /**
     * Button 1 keeps the user on the form; button 2 discards the input and finishes with
     * RESULT_OK, like an untouched back press.
     */
    public void showExitConfirmDialog() {
        QuitAppDialogBinding dialogQuitBinding = QuitAppDialogBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogQuitBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setCanceledOnTouchOutside(false);
        dialogQuitBinding.mcvButton1.setOnClickListener(v -> dismissDialog(dialog, v));
        dialogQuitBinding.mcvButton2.setOnClickListener(v -> finishWithResult(dialog, v));
        dialog.show();
    }

    private static void dismissDialog(Dialog dialog, View v1) {
        dialog.dismiss();
    }

    private void finishWithResult(Dialog dialog, View v2) {
        dialog.dismiss();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * A device without a gallery picker only logs the failure.
     */
    public void openGallery() {
        try {
            imageLauncher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static void onPermissionCancel(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private Uri photoUri;

    /**
     * Writes the bitmap as a JPEG at quality 100 to "JPEG_<yyyyMMdd_HHmmss>.jpg" under
     * FakePhoneCall/MyCamera on external storage. photoPath is set before writing, so a failed
     * write still leaves it pointing at the intended file; if the folder cannot be created nothing
     * changes.
     */
    public void saveBitmapToFile(Bitmap photo) {
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        File storageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/FakePhoneCall/MyCamera");
        if (storageDir.exists() || storageDir.mkdirs()) {
            File capturedImageFile = new File(storageDir, imageFileName);
            photoPath = capturedImageFile.getAbsolutePath();
            try {
                FileOutputStream outputStream = new FileOutputStream(capturedImageFile);
                photo.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "An error occurred, please try again.", Toast.LENGTH_SHORT).show();
            }
        }
    }


    private void showExactAlarmDialog() {
        final Dialog dialog = new Dialog(requireContext());
        // The saved language is applied before inflating so the dialog's strings use it.
        LocaleManager.applySavedLanguage(requireContext());

        PermissionsDialogBinding dialogBinding = PermissionsDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable by back or an outside tap; only the two buttons close it.
        dialog.setCancelable(false);

        dialogBinding.cancelButton.setOnClickListener(v -> onPermissionCancel(dialog, v));
        dialogBinding.agreeButton.setOnClickListener(v -> onPermissionSettingsClick(dialog, v));
        dialog.show();
    }

    private void onPermissionSettingsClick(Dialog dialog, View v) {
        AdLifecycleManager.getInstance().disableResumeAd(MenuActivity.class);

        // Opens the system page where exact alarm scheduling is allowed for this app; the dialog
        // closes regardless of the outcome.
        startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
        dialog.dismiss();

    }

    /**
     * Hides the activity's banner view and shows an informational dialog whose OK only closes it;
     * no permission is requested from here.
     */
    public void showPermissionDialog() {
        activity.findViewById(R.id.banner).setVisibility(View.GONE);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_permission);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);

        CardView okButton = dialog.findViewById(R.id.btnOK);
        okButton.setOnClickListener(v -> onOverlayOkClick(dialog, v));

        dialog.show();

    }

    private static void onOverlayOkClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Avatar source chooser; an outside tap closes it, and each option closes it after acting.
     */
    public void showAvatarDialog() {
        activity.findViewById(R.id.banner).setVisibility(View.GONE);
        final DialogCameraBinding dialogCameraBinding = DialogCameraBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogCameraBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setCanceledOnTouchOutside(true);
        dialogCameraBinding.mcvGallery.setOnClickListener(v -> onGalleryClick(dialog, v));
        dialogCameraBinding.mcvCamera.setOnClickListener(v -> onCameraClick(dialog, v));

        dialog.show();
    }

    private void onGalleryClick(Dialog dialog, View v) {
        AdLifecycleManager.getInstance().disableResumeAd(MenuActivity.class);

        // pendingPickType lets the grant callback open the gallery if permission arrives later.
        pendingPickType = "gallery";
        if (hasStoragePermission()) {
            openGallery();
        } else {
            showPermissionDialog();
        }
        dialog.dismiss();
    }

    private void onCameraClick(Dialog dialog, View v1) {
        // Camera needs storage plus camera permission per hasCameraPermission; without it only the
        // informational dialog appears.
        if (hasCameraPermission()) {
            try {
                AdLifecycleManager.getInstance().disableResumeAd(MenuActivity.class);
                cameraLauncher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            showPermissionDialog();
        }
        dialog.dismiss();
    }

    /**
     * Same rule as hasCameraPermission without the camera: the legacy storage pair, or from
     * Android 13 all three media permissions.
     */
    public boolean hasStoragePermission() {
        boolean readExternalPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean writeExternalPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        if (readExternalPermission && writeExternalPermission) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean readMediaImages = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            boolean readMediaVideo = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
            boolean readMediaAudio = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED;

            return readMediaImages && readMediaVideo && readMediaAudio;
        }
        return false;
    }

    /**
     * Keeps callPlanner's mode in step with the repeatMode field that the UI changes.
     */
    public void setRepeatMode(String repeatMode) {
        this.callPlanner.setMode(repeatMode);
    }

    /**
     * Turns the chosen "call after" option into an absolute time by adding it to afterCalendar.
     * afterCalendar must already hold the start time, which onAddCallClick and onShortcutClick set
     * before calling this. Example: "30 sec" adds 30 seconds, and "5 min" adds 5 minutes. Any unit other
     * than the sec string counts as minutes.
     */
    public void setAfterTime() {
        try {
            // The selection is read back from the adapter, so the delay used is whatever the list
            // currently marks as selected.
            selectedTimeIndex = timeOptionAdapter.getSelectedPosition();
            this.timeValue = timeOptionAdapter.getSelectedItem();
            afterTimeText = (timeValue);

            String[] strArray = this.timeValue.split(" ");
            this.timeValue = strArray[0];
            this.timeUnit = strArray[1];
            int intValue = 0;
            try {

                // fall back to 10 when no amount was chosen

                if (this.timeValue == null || this.timeValue.equals("")) {
                    this.timeValue = ("10");
                }
                // A value that is not a number leaves intValue at 0, so the call is scheduled for
                // the start time itself.
                intValue = Integer.parseInt(this.timeValue);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }


            // Only an exact match with the localised "sec" string counts as seconds; "5 min" adds
            // five minutes, "30 sec" thirty seconds.
            if (getResources().getString(R.string.sec).equals(timeUnit)) {

                afterCalendar.add(Calendar.SECOND, intValue);
            } else {
                afterCalendar.add(Calendar.MINUTE, intValue);
            }


            afterCallTime = afterCalendar.getTimeInMillis();

            // callPlanner receives the same trigger time so AlarmBuilder and scheduleWeekly work
            // with it.
            callPlanner.setTime(afterCallTime);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restamps "now" at the moment of saving, so the record's label and trigger time reflect the
     * button press rather than the moment the screen opened.
     */
    @SuppressLint("SimpleDateFormat")
    public void setNowTime() {

        Calendar nowCalendar = Calendar.getInstance();
        Date initialDate = nowCalendar.getTime();

        binding.showTimeTV.setText(new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a").format((initialDate)));

        nowText = binding.showTimeTV.getText().toString();
        nowTimeMillis = nowCalendar.getTimeInMillis();
        callPlanner.setTime(nowTimeMillis);
    }

    /**
     * Builds a shortcut whose intent restarts the app at SplashActivity1 in a fresh task, carrying
     * every call setting as extras. The shortcut id is contactName, which is never empty here
     * because an empty name was replaced by the required number.
     */
    public void createPinnedShortcut(String title, long callTimeMillis) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);

            // Intent that opens the splash screen with the call details
            Intent shortcutIntent = new Intent(
                    Intent.ACTION_MAIN,
                    Uri.EMPTY,
                    getContext(),
                    SplashActivity1.class
            );

            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            shortcutIntent.putExtra("shortcut", shortcutFlag);
            shortcutIntent.putExtra("name", contactName);
            shortcutIntent.putExtra("number", contactNumber);
            shortcutIntent.putExtra("time", title);
            shortcutIntent.putExtra("title", brandTitle);
            shortcutIntent.putExtra("calldeletetime", callTimeMillis);
            shortcutIntent.putExtra("path", songFile);
            shortcutIntent.putExtra("ringPath", ringtonePath);
            shortcutIntent.putExtra("ringTime", ringTime);
            shortcutIntent.putExtra("talkTime", talkTime);
            shortcutIntent.putExtra("call_sound", soundSetting);
            shortcutIntent.putExtra("call_vibrate", vibrateSetting);
            shortcutIntent.putExtra("ring_freq", ringVolume);
            shortcutIntent.putExtra("call_flash", torchSetting);
            shortcutIntent.putExtra("call_home_screen", homeSetting);
            shortcutIntent.putExtra("call_media_sound_freq", mediaVolume);
            shortcutIntent.putExtra("mode", repeatMode);
            shortcutIntent.putExtra("contactImage", photoPath);
            shortcutIntent.putExtra("createdTime", 0L);
            shortcutIntent.putExtra("fakecallid", callId);

            ShortcutInfo shortcut = new ShortcutInfo.Builder(activity, contactName)
                    .setShortLabel(contactName)
                    .setLongLabel(contactName)
                    .setIcon(Icon.createWithResource(activity, R.drawable.img_shortcut))
                    .setIntent(shortcutIntent)
                    .build();

            Toast.makeText(activity, R.string.shortcut_create, Toast.LENGTH_SHORT).show();
            // setDynamicShortcuts replaces all of the app's dynamic shortcuts with this one, so
            // only the latest shortcut stays in the dynamic list.
            shortcutManager.setDynamicShortcuts(Collections.singletonList(shortcut));

            // Pin the shortcut (this triggers the pin dialog)
            if (shortcutManager.isRequestPinShortcutSupported()) {
                // The pin request carries only the id, so the launcher resolves it to the dynamic
                // shortcut just published with the same id.
                ShortcutInfo pinShortcutInfo = new ShortcutInfo.Builder(activity, contactName)
                        .build();

                // Define a PendingIntent to handle the result of the pin operation
                PendingIntent pendingIntent = PendingIntent.getBroadcast(
                        activity,
                        0,
                        shortcutManager.createShortcutResultIntent(pinShortcutInfo),
                        PendingIntent.FLAG_IMMUTABLE
                );

                // Request to pin the shortcut with the result callback
                shortcutManager.requestPinShortcut(
                        pinShortcutInfo,
                        pendingIntent.getIntentSender()
                );
            }
        }
    }

    /**
     * Pre-Android 8 route: the shortcut intent is wrapped in the launcher's INSTALL_SHORTCUT
     * broadcast with the name and icon resource. Unlike the pinned route, this also finishes the
     * activity.
     */
    public void installLegacyShortcut(String title, long callTimeMillis) {

        // Intent that opens the splash screen with the call details
        Intent shortcutIntent = new Intent(
                activity.getApplicationContext(),
                SplashActivity1.class
        );
        shortcutIntent.setAction(Intent.ACTION_MAIN);

        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        shortcutIntent.putExtra("shortcut", shortcutFlag);
        shortcutIntent.putExtra("name", contactName);
        shortcutIntent.putExtra("number", contactNumber);
        shortcutIntent.putExtra("time", title);
        shortcutIntent.putExtra("title", brandTitle);
        shortcutIntent.putExtra("calldeletetime", callTimeMillis);
        shortcutIntent.putExtra("path", songFile);
        shortcutIntent.putExtra("ringPath", ringtonePath);
        shortcutIntent.putExtra("ringTime", ringTime);
        shortcutIntent.putExtra("talkTime", talkTime);
        shortcutIntent.putExtra("call_sound", soundSetting);
        shortcutIntent.putExtra("call_vibrate", vibrateSetting);
        shortcutIntent.putExtra("ring_freq", ringVolume);
        shortcutIntent.putExtra("call_flash", torchSetting);
        shortcutIntent.putExtra("call_home_screen", homeSetting);
        shortcutIntent.putExtra("call_media_sound_freq", mediaVolume);
        shortcutIntent.putExtra("mode", repeatMode);
        shortcutIntent.putExtra("contactImage", photoPath);
        shortcutIntent.putExtra("createdTime", 0L);
        shortcutIntent.putExtra("fakecallid", callId);
        // Create a shortcut using an intent that launches the selected intent

        Intent addIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        addIntent.putExtra("android.intent.extra.shortcut.NAME", contactName);

        Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(activity.getApplicationContext(), R.drawable.img_shortcut);
        addIntent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", iconResource);

        // set shortcut intent
        addIntent.putExtra("android.intent.extra.shortcut.INTENT", shortcutIntent);
        addIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        addIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        addIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        activity.sendBroadcast(addIntent);
        Toast.makeText(activity, R.string.shortcut_create, Toast.LENGTH_SHORT).show();

        activity.finish();
    }

    /**
     * Applies a picked hour and minute to scheduledCalendar and callPlanner, moving to tomorrow
     * when a morning time has already passed. With the screen opened at 14:30, 16:00 stays today,
     * 09:00 becomes tomorrow, and 13:00 shows the invalid toast while scheduledCalendar still
     * holds today at 13:00.
     */
    public void applyTime(int selectedHour, int selectedMinute) {

        // Undoes the extra day added by an earlier pick so only the latest pick decides whether
        // the date moves.
        if (dayShifted) {
            scheduledCalendar.add(Calendar.DATE, -1);
            dayShifted = false;
        }
        scheduledCalendar.set(Calendar.HOUR_OF_DAY, selectedHour);
        scheduledCalendar.set(Calendar.MINUTE, selectedMinute);
        scheduledCalendar.set(Calendar.SECOND, 0);
        callPlanner.getCalendar().set(Calendar.HOUR_OF_DAY, selectedHour);
        callPlanner.getCalendar().set(Calendar.MINUTE, selectedMinute);
        // Hours 0 to 11 count as morning and 12 to 23 as afternoon.
        String selectedAmPm = (selectedHour < 12) ? "am" : "pm";


        // Accepted as today: a later afternoon hour, or a morning time at or after the current
        // hour and minute. Opened at 09:30, a pick of 09:45 stays today.
        if ((selectedHour > currentHour && selectedAmPm.matches("pm")) ||
                (selectedHour >= currentHour && selectedAmPm.matches("am") && selectedMinute >= currentMinute && selectedAmPm.matches("am"))) {

            final Date initialTime = scheduledCalendar.getTime();

            DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
            binding.scheduleTimePicker.setText(dateFormat.format(initialTime));
        } else if ((selectedHour >= currentHour && selectedAmPm.matches("pm") && selectedMinute >= currentMinute && selectedAmPm.matches("pm")) ||
                (selectedHour <= currentHour && selectedAmPm.matches("am"))) {

            // A morning time in this branch has already passed, so one day is added and remembered
            // in dayShifted. Opened at 09:30, a pick of 09:10 becomes tomorrow.
            if (selectedAmPm.matches("am")) {
                scheduledCalendar.add(Calendar.DATE, 1);
                dayShifted = true;
            }

            final Date initialTime = scheduledCalendar.getTime();

            DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
            binding.scheduleTimePicker.setText(dateFormat.format(initialTime));
        } else if (selectedHour >= currentHour && selectedAmPm.matches("am") && selectedMinute <= currentMinute && selectedAmPm.matches("am")) {
            final Date initialTime = scheduledCalendar.getTime();

            DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
            binding.scheduleTimePicker.setText(dateFormat.format(initialTime));
        } else {
            Toast.makeText(activity, R.string.invalid_time, Toast.LENGTH_SHORT).show();
        }
        // The trigger time is updated in every branch, including the invalid one.
        callTimeMillis = scheduledCalendar.getTimeInMillis();
    }

    /**
     * Only in weekly mode: sets the weekday on the builder, builds it, and copies callPlanner's
     * call time into the trigger field of whichever radio option is checked, with the "now" field
     * as the fallback.
     */
    public void scheduleWeekly(AlarmBuilder alarmBuilder, int moday) {
        if (isWeeklyRepeat()) {
            alarmBuilder
                    .setDayOfWeek(moday)
                    .build();
            if (binding.radioCallMeAt.isChecked()) {

                callTimeMillis = (callPlanner.getCallTime());

            } else if (binding.radioCallMeAfter.isChecked()) {
                afterCallTime = callPlanner.getCallTime();
            } else {
                nowTimeMillis = callPlanner.getCallTime();

            }
        }
    }
}
