/*
 * Fragment that lists stored contacts (all of them, or only favourites when
 * MainScreenActivityFV.isFavouriteTab is set), opens a bottom sheet with one contact's details and
 * matching call history, and schedules a delayed fake video or voice call through AlarmManager.
 * onViewCreated loads contacts, finds the views, hides the sheet in setupBottomSheet, fills the
 * sheet references and alarmManager in initViews, then builds the list with refreshContactList;
 * showContact and showTimerDialog depend on that setup. Much state lives in public static fields
 * (contacts, sheet views, pickers, history), which adapters and receivers can reach. The
 * add-contact tap can show an interstitial first, and AdCloseListener finishes the navigation and
 * calls loadInterstitialAd again.
 */
package fakecall.video;

import static android.app.PendingIntent.FLAG_UPDATE_CURRENT;
import static android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM;

import adapter.ContactHistoryAdapter;
import adapter.CallState;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import database.CallLogger;
import database.PersonDatabase;

import model.CallHistory;
import model.PersonInfo;

import com.ads.sapp.admob.AdLifecycleManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.receiver.VideoReceiverFV;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.receiver.VoiceReceiverFV;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.ui.AddContactScreenActivityFV;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.ui.MainScreenActivityFV;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.ui.VideoCallScreenActivityFV;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.shawnlin.numberpicker.NumberPicker;

import ads.AdManager;

import config.AdConfig;

import app.device.AnalyticsLogger;
import app.device.LocaleManager;
import app.device.NetworkUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SheetHolder extends Fragment {


    ImageView addContactButton;

    CoordinatorLayout coordinatorLayout;
    /**
     * Copies of the contacts whose favourite flag is exactly "1", rebuilt on each
     * refreshContactList call while the favourites tab is active.
     */
    List<PersonInfo> favouriteContacts = new ArrayList<>();

    LinearLayout noContactLayout;
    TextView noContactText;
    public RecyclerView contactsRecycler;
    /**
     * Full contact table from PersonDatabase, reloaded in onViewCreated and initViews; showContact
     * and the timer and edit handlers index into this list by position.
     */
    static List<PersonInfo> contacts = new ArrayList<>();
    CallState contactAdapter;
    private String manufacturerName;

    /**
     * Assigned each time the timer dialog opens and read by callVidOrVoiceAlarm; until the dialog
     * has opened they are null, which sends that method to its 15-second fallback.
     */
    public static NumberPicker hourPicker, minutePicker, secondPicker;
    public static MaterialCardView cancelButton, doneButton;
    /**
     * Last values read from the pickers, used to build the toast text in callVidOrVoiceAlarm.
     */
    int hours = 0, minutes = 0, seconds = 0;
    public static PersonDatabase contactDb;

    //    For request permissions for MIUI
    private SharedPreferences prefs;
    private String manufacturer;


    private AlarmManager alarmManager;


    public static View bottomSheetView;
    public static BottomSheetBehavior bottomSheetBehavior;
    public static TextView personNameText, personNumberText;
    public static ImageView personImageView, favouriteImage;
    public static LinearLayout editContactButton, setTimerButton, favouriteButton;

    /**
     * Shared between scheduling calls; with request code 0 and FLAG_UPDATE_CURRENT, scheduling the
     * same receiver again reuses the same PendingIntent, so AlarmManager replaces the earlier
     * alarm of that kind instead of adding a second one.
     */
    public static PendingIntent alarmIntent;

    public static RecyclerView historyRecycler;
    public static ContactHistoryAdapter historyAdapter;
    public static CallLogger historyDb;
    public static List<CallHistory> history = new ArrayList<>();
    public static int myPosition = 0;

    /**
     * Permissions checked by requestCameraPermission; the toast in onRequestPermissionsResult
     * names CAMERA because it is the only entry.
     */
    public static final String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA
    };
    /**
     * Delay in seconds before the fake call fires; starts at 15 and falls back to 15 when the
     * pickers can't be read.
     */
    public static int
            alarmSeconds = 15;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_fv_contact, container, false);

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Stops at the first denied result, so at most one toast appears however many permissions
        // were asked for; when every result is granted, nothing happens.
        for (int i = permissions.length - 1; i >= 0; --i) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getContext(), "Required permission 'CAMERA' ", Toast.LENGTH_LONG).show();
                return;
            }
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Started early so an interstitial may already be loaded by the time the add-contact
        // button is tapped.
        loadInterstitialAd();
        // Holds the POP_WINDOWS_PERMISSION flag that decides whether the add-contact tap shows the
        // popup-permission dialog.
        prefs = requireActivity().getSharedPreferences("USER_PREF", Context.MODE_PRIVATE);
        manufacturer = Build.MANUFACTURER;

        manufacturerName = Build.MANUFACTURER;

        contactDb = new PersonDatabase(getContext());
        contacts = contactDb.getAllContacts();

        addContactButton = view.findViewById(R.id.btn_add_contact);
        bottomSheetView = view.findViewById(R.id.bottom_sheet);
        coordinatorLayout = view.findViewById(R.id.coordinatorLayout);
        noContactLayout = view.findViewById(R.id.ln_no_contact);
        noContactText = view.findViewById(R.id.tv_no_contact);
        contactsRecycler = view.findViewById(R.id.rcv_contact);

        // Needs bottomSheetView from the lookup above; it starts the sheet hidden so only
        // showContact or the reopen branch below reveals it.
        setupBottomSheet();
        initViews();

        // Requires addContactButton, the empty-state views and contactsRecycler, so it must run
        // after the findViewById calls above.
        refreshContactList();

        addContactButton.setOnClickListener(this::onAddContactClick);

        // Another screen sets this flag to ask for the sheet to reopen on CallState.selectedIndex
        // when the fragment is rebuilt; resetting it afterwards makes that happen only once.
        if (ContactHistoryAdapter.openContactSheet) {
            showContact(CallState.selectedIndex);
            // ARGB black with alpha 0x4D (about 30% opacity) dims the list behind the sheet.
            coordinatorLayout.setBackgroundColor(Color.parseColor("#4D000000"));
            coordinatorLayout.setVisibility(View.VISIBLE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            ContactHistoryAdapter.openContactSheet = false;
        }


    }

    private void onAddContactClick(View view) {
        AnalyticsLogger.logEvent(getContext(), "add_video_call_click");
        // On a device whose Build.MANUFACTURER matches, the tap only shows the popup-permission
        // dialog until its Settings button stores POP_WINDOWS_PERMISSION = true; after that, taps
        // go down the ad path below.
        if (manufacturer.equals("Xiaomi") && !prefs.getBoolean("POP_WINDOWS_PERMISSION", false)) {
            showPopupPermissionDialog();
        } else {

            // interClickCount grows only when online and ad unit IDs exist. The ad is shown only
            // if it is loaded, ready, enabled, and the count as a string is listed in
            // interShowPositions. For example, with positions ["1","3"], the first and third taps
            // show the ad and the second opens the screen directly. Every other branch opens
            // AddContactScreenActivityFV at once.
            if (NetworkUtils.isOnline(requireActivity()) && CommonAdsApi.listIDAdsInterAllFake.size() != 0) {
                AdConfig.interClickCount++;
                if (CommonAdsApi.mInterAllFake != null) {
                    if (CommonAdsApi.mInterAllFake.isReady()) {
                        if (AdConfig.interShowPositions.contains(String.valueOf(AdConfig.interClickCount)) && AdConfig.interEnabled) {
                            // Navigation is handed to AdCloseListener, which opens the add-contact
                            // screen only after the ad closes and then reloads the next
                            // interstitial.
                            AdManager.getInstance().showInterstitial(requireActivity(), CommonAdsApi.mInterAllFake, new AdCloseListener(this), true);
                        } else {
                            startActivity(new Intent(getContext(), AddContactScreenActivityFV.class));
                        }
                    } else {
                        startActivity(new Intent(getContext(), AddContactScreenActivityFV.class));
                    }
                } else {
                    startActivity(new Intent(getContext(), AddContactScreenActivityFV.class));
                }
            } else {
                startActivity(new Intent(getContext(), AddContactScreenActivityFV.class));
            }
        }
    }

    /**
     * Loads only when the shared slot is empty, so repeated calls never replace an ad that is
     * already loaded; AdCloseListener empties the slot after a show, which lets the next call load
     * again.
     */
    final void loadInterstitialAd() {
        if (NetworkUtils.isOnline(requireActivity()) && CommonAdsApi.mInterAllFake == null && CommonAdsApi.listIDAdsInterAllFake.size() != 0 && AdConfig.interEnabled) {
            CommonAdsApi.mInterAllFake = AdManager.getInstance().loadInterstitial(requireActivity(), CommonAdsApi.listIDAdsInterAllFake);
        }
    }

    // Consumes clicks on the dimmed overlay
    private void clearOverlayClick() {
        // An empty listener makes the dimmed overlay consume taps, so items underneath can't be
        // clicked while the sheet is visible; the hidden state removes it again.
        coordinatorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    // Show exact alarm permission dialog
    private void showPermissionDialog() {
        Dialog dialog = new Dialog(requireContext());
        // Applying the saved language before inflating the layout makes the dialog's strings use
        // the user's chosen locale.
        LocaleManager.applySavedLanguage(requireContext());
        dialog.setContentView(R.layout.dialog_permissions);
        MaterialCardView cancel = dialog.findViewById(R.id.btn_per_cancel);
        CardView openSetting = dialog.findViewById(R.id.btn_per_agree);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back press and outside taps are ignored, so the dialog closes only through its cancel or
        // settings button.
        dialog.setCancelable(false);
        cancel.setOnClickListener((view1) -> {
            dismissPermissionDialog(dialog, view1);
        });
        openSetting.setOnClickListener((view2) -> {
            openAlarmSettings(dialog, view2);
        });


        dialog.show();
    }


    public void setupBottomSheet() {
        // BottomSheetBehavior.from requires bottomSheetView to sit in a CoordinatorLayout with a
        // bottom-sheet behavior, or it throws.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);

        // Hideable must be true before STATE_HIDDEN is requested; otherwise the behavior rejects
        // the hidden state.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Every state change, including dragging and settling, shows the overlay and
                // blocks taps; only the hidden branch below undoes this.
                coordinatorLayout.setBackgroundColor(Color.parseColor("#4D000000"));
                coordinatorLayout.setVisibility(View.VISIBLE);
                clearOverlayClick();
                Log.e("TAG", "onStateChanged: " + newState);

                if (newState == BottomSheetBehavior.STATE_HIDDEN) {

                    // When fully hidden, the overlay goes away, the tap blocker is removed and the
                    // background is made transparent, so the list becomes usable again.
                    coordinatorLayout.setVisibility(View.GONE);
                    coordinatorLayout.setOnClickListener(null);
                    coordinatorLayout.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
            }
        });
    }

    /**
     * id 0 schedules VideoReceiverFV and any other id schedules VoiceReceiverFV; the delay comes
     * from the timer pickers.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void callVidOrVoiceAlarm(int id) {
        try {
            hours = hourPicker.getValue();
            minutes = minutePicker.getValue();
            seconds = secondPicker.getValue();

            // Example: 1 h, 2 m, 5 s gives 3600 + 120 + 5 = 3725 seconds.
            alarmSeconds = hours * 3600 + minutes * 60 + seconds;
        } catch (Exception e) {
            Log.e("exception", e.getMessage() + "");
            // Reached when the pickers are null (timer dialog never opened) or fail to read; the
            // delay becomes the 15-second default.
            alarmSeconds = 15;
        }

        // Video Call
        if (id == 0) {
            // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions; the flags
            // are distinct bits, so adding them equals OR-ing them.
            alarmIntent = PendingIntent.getBroadcast(getContext(), 0, new Intent(getContext(), VideoReceiverFV.class), FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE);
            // The toast shows only the units needed: 0 h 0 m 15 s reads "15s", 0 h 2 m 5 s reads
            // "2m: 5s", and a non-zero hour shows all three.
            if (hours == 0) {
                if (minutes == 0) {
                    Toast.makeText(getContext(), "You will receive a video call at : " + seconds + "s", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), "You will receive a video call at : " + minutes + "m: " + seconds + "s", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), "You will receive a video call at : " + hours + "h: " + minutes + "m: " + seconds + "s", Toast.LENGTH_SHORT).show();
            }
        }
        // Voice Call
        else {
            alarmIntent = PendingIntent.getBroadcast(getContext(), 0, new Intent(getContext(), VoiceReceiverFV.class), FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE);
            // The voice toast shows the total in seconds, for example "3725 Seconds" for 1 h 2 m 5
            // s.
            Toast.makeText(getContext(), "You will receive a voice call at : " + alarmSeconds + " Seconds", Toast.LENGTH_SHORT).show();
        }
        AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);

        // The largest picker total is 23*3600 + 59*60 + 59 = 86399 s, so this int product
        // (86,399,000) can't overflow; scheduling below uses 1000L anyway.
        Log.e("TAG", "callVidOrVoiceAlarm: " + alarmSeconds * 1000);

        // On Android 12 and later, exact alarms need the user's permission; without it, no alarm
        // is set and the settings dialog appears, so the user has to schedule again after
        // granting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                // RTC_WAKEUP counts from wall-clock time and wakes the device; the AllowWhileIdle
                // variant still fires during Doze.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (alarmSeconds * 1000L), alarmIntent);
            } else {
                showPermissionDialog();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (alarmSeconds * 1000L), alarmIntent);
        } else {
            // Before Android 6 there is no idle-aware variant, so plain setExact is used.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (alarmSeconds * 1000L), alarmIntent);
        }

    }

    /**
     * Builds a new adapter on every call, so the list always reflects the current contents of
     * contacts or favouriteContacts.
     */
    public void refreshContactList() {
        if (MainScreenActivityFV.isFavouriteTab) {
            favouriteContacts.clear();
            for (int i = 0; i < contacts.size(); i++) {
                // Sits inside the loop, so "favourite_view" is logged once per stored contact on
                // each refresh.
                AnalyticsLogger.logEvent(getContext(), "favourite_view");

                // String.matches uses a full regex match, so only a flag of exactly "1" counts as
                // a favourite.
                if (contacts.get(i).getFavourite().matches("1")) {
                    PersonInfo personInfo = new PersonInfo();
                    personInfo.setId(contacts.get(i).getId());
                    personInfo.setName(contacts.get(i).getName());
                    personInfo.setNumber(contacts.get(i).getNumber());
                    personInfo.setImage(contacts.get(i).getImage());

                    personInfo.setVoicePath(contacts.get(i).getVoicePath());
                    personInfo.setVoiceType(contacts.get(i).getVoiceType());
                    personInfo.setImageType(contacts.get(i).getImageType());

                    personInfo.setVideoType(contacts.get(i).getVideoType());
                    personInfo.setVideoPath(contacts.get(i).getVideoPath());
                    personInfo.setFavourite(contacts.get(i).getFavourite());
                    personInfo.setCallType(contacts.get(i).getCallType());

                    favouriteContacts.add(personInfo);
                }

            }
            contactAdapter = new CallState(getActivity(), favouriteContacts);
            // The add button is hidden on the favourites tab and shown again on the all-contacts
            // tab below.
            addContactButton.setVisibility(View.GONE);

            if (favouriteContacts.size() != 0) {
                noContactLayout.setVisibility(View.GONE);
            } else {
                noContactLayout.setVisibility(View.VISIBLE);
                noContactText.setText(getString(R.string.you_have_no_favourite_contact));
            }
        } else {
            contactAdapter = new CallState(getActivity(), contacts);
            addContactButton.setVisibility(View.VISIBLE);
            if (contacts.size() != 0) {
                noContactLayout.setVisibility(View.GONE);
            } else {
                noContactLayout.setVisibility(View.VISIBLE);
                noContactText.setText(getString(R.string.you_have_no_contact));
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        contactsRecycler.setLayoutManager(layoutManager);
        contactsRecycler.setItemAnimator(new DefaultItemAnimator());
        contactsRecycler.setAdapter(contactAdapter);
        // Restores the scroll position kept in CallState.scrollPosition, so rebuilding the adapter
        // doesn't jump back to the top.
        contactsRecycler.scrollToPosition(CallState.scrollPosition);
    }

    public void showContact(int myposition) {
        favouriteImage = bottomSheetView.findViewById(R.id.imgFavourite);
        // A flag of "0" shows the empty-heart icon; any other value shows the filled one.
        if (contacts.get(myposition).getFavourite().matches("0")) {
            favouriteImage.setImageResource(R.drawable.ic_fv_favourite_sn);
        } else {
            favouriteImage.setImageResource(R.drawable.ic_fv_favourite_s);

        }

        // The toggle writes both the database and the in-memory contact, so the icon and the next
        // tap agree; the contact list itself is not rebuilt here.
        favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsLogger.logEventWithParam(getContext(), "video_contact_button_click", "favourite", "");
                if (!contacts.get(myposition).getFavourite().matches("0")) {
                    favouriteImage.setImageResource(R.drawable.ic_fv_favourite_sn);
                    contactDb.updateFavourite(String.valueOf(contacts.get(myposition).getId()), "0");
                    contacts.get(myposition).setFavourite("0");
                    Log.e("TAG", "onClick: if");
                } else {
                    favouriteImage.setImageResource(R.drawable.ic_fv_favourite_s);
                    contactDb.updateFavourite(String.valueOf(contacts.get(myposition).getId()), "1");
                    contacts.get(myposition).setFavourite("1");
                    Log.e("TAG", "onClick: else");
                }
            }

        });
        try {
            // Images of type "Asset" are read from the assets folder under person/; any other type
            // treats the stored image as a file path. Any exception, such as a null image type, is
            // only logged, and the previous image stays in place.
            if (contacts.get(myposition).getImageType().equals("Asset")) {
                personImageView.setImageBitmap(loadBitmapFromAsset("person/" + contacts.get(myposition).getImage()));
            } else {
                personImageView.setImageBitmap(loadBitmapFromFile(contacts.get(myposition).getImage()));
            }
        } catch (Exception ex) {
            Log.e("exceptoin", ex.getMessage() + "");
        }
        personNameText.setText(contacts.get(myposition).getName());
        personNumberText.setText(contacts.get(myposition).getNumber());
        bottomSheetView.findViewById(R.id.btnVideoCall).setOnClickListener(this::startVideoCall);

        setTimerButton.setOnClickListener(view1 -> showTimerDialog(myposition, view1));

        MainScreenActivityFV.isRecentTab = false;
        // History is reloaded and a new adapter is created each time a contact is shown;
        // filterContacts then narrows the list to this contact's calls.
        historyDb = new CallLogger(getActivity());
        history = historyDb.getAllHistory();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        historyRecycler.setLayoutManager(layoutManager);
        historyAdapter = new ContactHistoryAdapter(getActivity(), history);
        historyRecycler.setAdapter(historyAdapter);
        filterContacts(contacts.get(myposition).getName());
        // The listeners capture myposition, so later taps act on whatever contact sits at that
        // index in contacts at tap time.
        editContactButton.setOnClickListener(view12 -> openEditContact(myposition, view12));
    }

    private void showTimerDialog(int position, View view1) {
        AnalyticsLogger.logEventWithParam(getContext(), "video_contact_button_click", "timer", "");
        // The pickers found here are stored in the static fields that callVidOrVoiceAlarm reads
        // when Done is pressed.
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.dialog_fv_start_call_after);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        // set view on dialog
        doneButton = dialog.findViewById(R.id.btn_done);
        cancelButton = dialog.findViewById(R.id.btn_cancel);
        hourPicker = dialog.findViewById(R.id.numberH);
        minutePicker = dialog.findViewById(R.id.numberM);
        secondPicker = dialog.findViewById(R.id.numberS);
        configurePickers();

        cancelButton.setOnClickListener(view -> dismissTimerDialog(dialog, view));
        doneButton.setOnClickListener(view -> confirmTimerCall(position, dialog, view));
        // Uses the alarmManager set in initViews; on Android 12 and later, the timer dialog opens
        // only when exact alarms are allowed, and otherwise the permission dialog opens instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                dialog.show();
            } else {
                showPermissionDialog();
            }
        } else {
            dialog.show();
        }


    }

    // cancel button of the timer dialog
    private static void dismissTimerDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    // done button of the timer dialog
    private void confirmTimerCall(int position, Dialog dialog, View view) {
        // Only call types "video" or "both" schedule a call, and on Android versions below 6
        // nothing is scheduled at all; the dialog is dismissed in every case.
        if (contacts.get(position).getCallType().equals("video") || contacts.get(position).getCallType().equals("both")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                callVidOrVoiceAlarm(0);
            }
        } else {
            Toast.makeText(getContext(), "Please add Video", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }


    private void openEditContact(int position, View view) {
        AnalyticsLogger.logEventWithParam(getContext(), "video_contact_button_click", "edit", "");
        Intent intent = new Intent(getActivity(), AddContactScreenActivityFV.class);
        intent.putExtra("setMode", "editContact");
        // userId carries the position in the list, not the database id of the contact.
        intent.putExtra("userId", position);
        startActivity(intent);
    }


    private void startVideoCall(View view) {
        AnalyticsLogger.logEventWithParam(getContext(), "video_contact_button_click", "video call", "");
        requireActivity().startActivity(new Intent(getActivity(), VideoCallScreenActivityFV.class));
    }


    /**
     * Keeps history entries whose name contains contactName, ignoring case; for example "Ann" also
     * matches "Anna". An empty name keeps every entry.
     */
    public void filterContacts(String contactName) {
        Log.e("TAG", "setFilterData: " + contactName);
        List<CallHistory> filterList = new ArrayList<>();
        for (CallHistory history : history) {
            if (history.getName().toLowerCase().contains(contactName.toLowerCase())) {
                filterList.add(history);
            }
        }
        historyAdapter.updateList(filterList);
    }


    public void configurePickers() {
        hourPicker.setFormatter(R.string.number_picker_formatter);
        hourPicker.setSelectedTypeface(Typeface.create(getString(R.string.poppins_600), Typeface.BOLD));
        hourPicker.setTextSize(getResources().getDimension(R.dimen._12sdp));
        hourPicker.setSelectedTextSize(getResources().getDimension(R.dimen._25sdp));
        hourPicker.setTypeface(Typeface.create(getString(R.string.poppins_500), Typeface.NORMAL));
        // Hours run 0–23 and minutes 0–59, both starting at 0.
        hourPicker.setMaxValue(23);
        hourPicker.setMinValue(0);
        hourPicker.setFadingEdgeEnabled(true);
        hourPicker.setScrollerEnabled(true);
        hourPicker.setWrapSelectorWheel(true);
        hourPicker.setAccessibilityDescriptionEnabled(true);
        hourPicker.setSelectedTextColor(ContextCompat.getColor(requireActivity(), R.color.color_03B7E7));
        hourPicker.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_BDC8C5));
        hourPicker.setDividerThickness((int) getResources().getDimension(R.dimen._1sdp));
        hourPicker.setValue(0);

        minutePicker.setFormatter(R.string.number_picker_formatter);
        minutePicker.setSelectedTypeface(Typeface.create(getString(R.string.poppins_600), Typeface.BOLD));
        minutePicker.setTextSize(getResources().getDimension(R.dimen._12sdp));
        minutePicker.setSelectedTextSize(getResources().getDimension(R.dimen._25sdp));
        minutePicker.setTypeface(Typeface.create(getString(R.string.poppins_500), Typeface.NORMAL));
        minutePicker.setMaxValue(59);
        minutePicker.setMinValue(0);
        minutePicker.setFadingEdgeEnabled(true);
        minutePicker.setScrollerEnabled(true);
        minutePicker.setWrapSelectorWheel(true);
        minutePicker.setAccessibilityDescriptionEnabled(true);
        minutePicker.setSelectedTextColor(ContextCompat.getColor(requireActivity(), R.color.color_03B7E7));
        minutePicker.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_BDC8C5));
        minutePicker.setDividerThickness((int) getResources().getDimension(R.dimen._1sdp));
        minutePicker.setValue(0);

        secondPicker.setFormatter(R.string.number_picker_formatter);
        secondPicker.setSelectedTypeface(Typeface.create(getString(R.string.poppins_600), Typeface.BOLD));
        secondPicker.setTextSize(getResources().getDimension(R.dimen._12sdp));
        secondPicker.setSelectedTextSize(getResources().getDimension(R.dimen._25sdp));
        secondPicker.setTypeface(Typeface.create(getString(R.string.poppins_500), Typeface.NORMAL));
        secondPicker.setMaxValue(59);
        // The minimum of 1 means the seconds picker never reads 0, so a delay read from the
        // pickers is at least one second; the default 0 h 0 m 15 s equals the 15-second fallback.
        secondPicker.setMinValue(1);
        secondPicker.setFadingEdgeEnabled(true);
        secondPicker.setScrollerEnabled(true);
        secondPicker.setWrapSelectorWheel(true);
        secondPicker.setAccessibilityDescriptionEnabled(true);
        secondPicker.setSelectedTextColor(ContextCompat.getColor(requireActivity(), R.color.color_03B7E7));
        secondPicker.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_BDC8C5));
        secondPicker.setDividerThickness((int) getResources().getDimension(R.dimen._1sdp));
        secondPicker.setValue(15);
    }

    // Requests the camera permission if it is not granted yet
    public void requestCameraPermission() {
        // Collects only the permissions not yet granted and requests them with request code 1; if
        // none are missing, it calls onRequestPermissionsResult directly with an all-granted
        // array, which shows no toast.
        List<String> permissionsToRequest = new ArrayList<>();

        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }

        if (!permissionsToRequest.isEmpty()) {
            ActivityCompat.requestPermissions(getActivity(), permissionsToRequest.toArray(new String[0]), 1);
        } else {
            int[] permissions = new int[requiredPermissions.length];
            Arrays.fill(permissions, PackageManager.PERMISSION_GRANTED);
            onRequestPermissionsResult(1, requiredPermissions, permissions);

        }
    }


    public Bitmap loadBitmapFromFile(String imagePath) {
        Bitmap bitmap = null;
        try {
            File imgFile = new File(imagePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // ARGB_8888 decodes at full colour depth; any failure, such as a missing file, is
            // printed and null is returned.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            InputStream inputStream = new FileInputStream(imgFile);
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }


    public Bitmap loadBitmapFromAsset(String filePath) {
        // Returns null when the asset can't be opened or read; the finally block closes the stream
        // whether or not decoding worked.
        AssetManager assets = getActivity().getAssets();
        InputStream istr = null;
        Bitmap bitmap = null;
        try {
            istr = assets.open(filePath);
            bitmap = BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
            // ignored, returns null
        } finally {
            if (istr != null) {
                try {
                    istr.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
        return bitmap;
    }


    public void initViews() {
        // showTimerDialog depends on this field, so initViews must run before the timer button can
        // be used.
        alarmManager = (AlarmManager) requireActivity().getSystemService(Context.ALARM_SERVICE);

        // These static views all live inside bottomSheetView; showContact fills them, so
        // onViewCreated must have set bottomSheetView first.
        historyRecycler = bottomSheetView.findViewById(R.id.historyRecyclerView);
        editContactButton = bottomSheetView.findViewById(R.id.btnEditContact);
        favouriteButton = bottomSheetView.findViewById(R.id.btnFavourite);
        setTimerButton = bottomSheetView.findViewById(R.id.btnSetTimer);
        personNameText = bottomSheetView.findViewById(R.id.personName);
        personImageView = bottomSheetView.findViewById(R.id.personImage);
        personNumberText = bottomSheetView.findViewById(R.id.personNumber);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        historyRecycler.setLayoutManager(layoutManager);
        historyDb = new CallLogger(getContext());
        history = historyDb.getAllHistory();
        Log.e("TAG", "myPosition: " + myPosition);
        contactDb = new PersonDatabase(getContext());
        contacts = contactDb.getAllContacts();
        // Runs every time the view is created, so a missing camera permission is requested again
        // on each return to this fragment.
        requestCameraPermission();

    }


    private void openAlarmSettings(Dialog dialog, View view) {
        // Switches off the resume ad for MainScreenActivityFV before leaving for the system
        // exact-alarm settings screen.
        AdLifecycleManager.getInstance().disableResumeAd(MainScreenActivityFV.class);
        Intent intent = new Intent(ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        requireContext().startActivity(intent);
        dialog.dismiss();
    }


    // Show Popup permission dialog of Xiaomi
    public void showPopupPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Permission");
        builder.setMessage("Please Allow permission 'Display pop-up windows while running in the background'");
        // Cancelable, so back or an outside tap closes it without saving the flag, and the next
        // add-contact tap shows it again.
        builder.setCancelable(true);
        builder.setPositiveButton("Settings", (dialogInterface, i) -> openMiuiPermissionSettings(dialogInterface, i));
        builder.setNegativeButton("Cancel", (dialogInterface, i) -> cancelDialog(dialogInterface, i));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    // Pop permission dialog settings button of Xiaomi
    // open app permission settings Of Xiaomi Device

    private void openMiuiPermissionSettings(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        // The flag is saved before launching settings, so later add-contact taps skip this dialog
        // even if the user grants nothing.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("POP_WINDOWS_PERMISSION", true);
        editor.apply();
        AdLifecycleManager.getInstance().disableResumeAd(MainScreenActivityFV.class);
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        // Targets the permissions editor activity by explicit package and class name, passing this
        // app's package as extra_pkgname.
        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
        intent.putExtra("extra_pkgname", requireActivity().getPackageName());
        requireActivity().startActivity(intent);
    }

    private static void cancelDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    private static void dismissPermissionDialog(Dialog dialog, View view1) {
        dialog.dismiss();
    }
}
