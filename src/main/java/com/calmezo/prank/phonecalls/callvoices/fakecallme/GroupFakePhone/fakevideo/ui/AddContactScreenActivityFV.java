/*
 * Collects a name, phone number, avatar image and a video or audio file path for a fake-call
 * contact, checks them, and writes them to PersonDatabase as a new row or as an update to an
 * existing one. When the "setMode" extra is present, setupViews prefills the fields from the list
 * returned by getAllContacts, at the position given by the "userId" extra. The avatar comes from a
 * gallery pick (request 101), a camera capture (request 100) or the stored image, and the video
 * from a picker (request 1). onActivityResult writes the chosen paths into the mediaPath and
 * videoPath fields, which onSaveClick later reads. After a save the screen sets two static fields
 * on HomeFakeActivity, opens MainScreenActivityFV and finishes.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.loader.content.CursorLoader;

import com.ads.sapp.admob.AdLifecycleManager;
import com.ads.sapp.admob.AdmobManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity.HomeFakeActivity;

import base.BaseActivity;
import app.binding.AddContactBinding;
import app.binding.DialogCameraBinding;
import config.AdConfig;
import database.PersonDatabase;
import app.device.AnalyticsLogger;
import app.device.NetworkUtils;
import model.PersonInfo;
import media.BitmapUtils;
import media.ScreenLockHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AddContactScreenActivityFV extends BaseActivity<AddContactBinding> {
    /**
     * Set in onCameraChosen just before the camera is launched, and read back in onActivityResult
     * for request 100 to load the captured image.
     */
    Uri cameraUri;
    Uri videoUri;
    /**
     * Stays null until an avatar is picked, captured, saved by saveBitmap or loaded in edit mode,
     * and onSaveClick refuses to save while it is null.
     */
    String mediaPath;
    /**
     * Starts empty rather than null, so the isEmpty checks in onSaveClick work for a new contact
     * that has no picked video.
     */
    String videoPath = "";
    /**
     * Only edit-mode setup assigns this in the shown code, so for a new contact it stays empty and
     * the saved call type depends on videoPath alone.
     */
    String audioPath = "";
    /**
     * Request code for the gallery image picker, matched in onActivityResult.
     */
    int imageRequestCode = 101;
    PersonDatabase contactStore;
    /**
     * Stays an empty list for a new contact, and in edit mode holds the full result of
     * getAllContacts.
     */
    List<PersonInfo> contacts;
    /**
     * Position into contacts taken from "userId". It picks the prefilled contact and also supplies
     * the id passed to updateContact.
     */
    int selectedIndex = 0;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.avatar.setOnClickListener(this::onAvatarClick);
        binding.btnAddVideo.setOnClickListener(this::onVideoClick);
        // All three callbacks clear the name error styling that onSaveClick sets, so any edit
        // removes the error. The analytics event is sent from beforeTextChanged, so it fires on
        // every change, not once per field.
        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                AnalyticsLogger.logEvent(AddContactScreenActivityFV.this, "add_name_click");
                binding.nameContactCard.setBackground(getResources().getDrawable(R.drawable.bg_add_video_view_fv));
                binding.nameErrorIcon.setVisibility(View.GONE);
                binding.nameErrorText.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.nameContactCard.setBackground(getResources().getDrawable(R.drawable.bg_add_video_view_fv));
                binding.nameErrorIcon.setVisibility(View.GONE);
                binding.nameErrorText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.nameContactCard.setBackground(getResources().getDrawable(R.drawable.bg_add_video_view_fv));
                binding.nameErrorIcon.setVisibility(View.GONE);
                binding.nameErrorText.setVisibility(View.GONE);
            }
        });
        // Mirrors the name watcher for the number field: any change clears the number error, and
        // each change logs "add_phone_number_click".
        binding.numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                AnalyticsLogger.logEvent(AddContactScreenActivityFV.this, "add_phone_number_click");
                binding.numberCard.setBackground(getResources().getDrawable(R.drawable.bg_add_video_view_fv));
                binding.numberErrorIcon.setVisibility(View.GONE);
                binding.numberErrorText.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.numberCard.setBackground(getResources().getDrawable(R.drawable.bg_add_video_view_fv));
                binding.numberErrorIcon.setVisibility(View.GONE);
                binding.numberErrorText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.numberCard.setBackground(getResources().getDrawable(R.drawable.bg_add_video_view_fv));
                binding.numberErrorIcon.setVisibility(View.GONE);
                binding.numberErrorText.setVisibility(View.GONE);
            }
        });
        binding.btnSave.setOnClickListener(this::onSaveClick);
    }

    @Override
    public void setupViews() {
        AnalyticsLogger.logEvent(this, "video_contact_view");
        // The new thread only posts loadBannerAd back to the UI thread, so the banner loading and
        // view visibility changes all run on the main thread.
        new Thread(this::loadBannerAdOnUiThread).start();
        contactStore = new PersonDatabase(getApplicationContext());
        contacts = new ArrayList<>();

        Rect r = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(r);

        // Any non-null "setMode" extra means edit mode. "userId" is used as a position in the list
        // returned by contactStore.getAllContacts() and defaults to 0, so it must stay in that list's range.
        if (getIntent().getStringExtra("setMode") != null) {
            binding.nameText.setText(getString(R.string.edit_contact));
            contacts = contactStore.getAllContacts();
            selectedIndex = getIntent().getIntExtra("userId", 0);
            try {
                // An "Asset" image type means the stored value is a file name under the person/
                // assets folder. Any other type is read as a file system path.
                if (contacts.get(selectedIndex).getImageType().equals("Asset")) {
                    binding.avatar.setImageBitmap(loadBitmapFromAssets("person/" + contacts.get(selectedIndex).getImage()));
                } else {
                    binding.avatar.setImageBitmap(loadBitmapFromFile(contacts.get(selectedIndex).getImage()));
                }
            } catch (Exception e) {
                // A failed image load is only logged, so the avatar keeps its layout default and
                // the fields below are still filled.
                Log.e("exceptoin", "" + e.getMessage());
            }


            binding.nameInput.setText(contacts.get(selectedIndex).getName());
            binding.numberInput.setText(contacts.get(selectedIndex).getNumber());
            // Copying the stored values into these fields means saving without new picks keeps the
            // old media. For an asset image mediaPath holds just the asset file name.
            mediaPath = contacts.get(selectedIndex).getImage();
            videoPath = contacts.get(selectedIndex).getVideoPath();
            audioPath = contacts.get(selectedIndex).getVoicePath();
            // matches needs the whole call type to equal "video" or "both". The label then shows
            // the file name without folder or extension, e.g. "/sdcard/Movies/clip.mp4" gives
            // index1 at the last slash and index2 at the dot, so "clip".
            if (contacts.get(selectedIndex).getCallType().matches("video")||contacts.get(selectedIndex).getCallType().matches("both")) {
                int index1 = videoPath.lastIndexOf('/');
                int index2 = videoPath.lastIndexOf('.');
                if (index1 != -1) {
                    binding.videoText.setText(videoPath.substring(index1 + 1, index2));
                }
            }
            Log.e("abcf", "pathImage: " + mediaPath);
            Log.e("abcf", "videoPath: " + videoPath);
        }
    }

    /**
     * Runs the query synchronously through CursorLoader.loadInBackground on the caller's thread
     * and returns the DATA column of the first row. getColumnIndexOrThrow throws if the provider
     * has no such column, which the caller in onActivityResult catches and shows as a toast.
     */
    private String resolveDataPath(Uri videoUri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        CursorLoader cursorLoader = new CursorLoader(getApplicationContext(), videoUri, projection, null, null, null);
        Cursor cursor = cursorLoader.loadInBackground();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * When nothing has focus, a new View stands in so the call still has a view to take a window
     * token from.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    private void onAvatarClick(View view) {
        showPickerDialog();
        AnalyticsLogger.logEvent(this, "add_avatar_click");
    }

    /**
     * disableResumeAd runs before every external picker and is paired with enableResumeAd in
     * onResume, so the ad manager skips this screen only while the picker is on top. The result
     * arrives with request code 1.
     */
    private void onVideoClick(View view) {
        AnalyticsLogger.logEvent(this, "add_video_click");
        AdLifecycleManager.getInstance().disableResumeAd(AddContactScreenActivityFV.class);
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/*");
        startActivityForResult(intent, 1);
    }

    /**
     * Checks run in order (name, number, avatar, then video or audio) and return at the first
     * failure, so one tap shows only one error.
     */
    private void onSaveClick(View view) {
        AnalyticsLogger.logEvent(this, "add_save_click");
        // A null Editable skips this check instead of failing it, so only an empty non-null text
        // counts as missing.
        if (binding.nameInput.getText() != null && binding.nameInput.getText().toString().isEmpty()) {
            binding.nameContactCard.setBackground(getResources().getDrawable(R.drawable.bg_add_video_error_fv));
            binding.nameErrorIcon.setVisibility(View.VISIBLE);
            binding.nameErrorText.setVisibility(View.VISIBLE);
            return;
        }

        if (binding.numberInput.getText() != null && binding.numberInput.getText().toString().isEmpty()) {
            binding.numberCard.setBackground(getResources().getDrawable(R.drawable.bg_add_video_error_fv));
            binding.numberErrorIcon.setVisibility(View.VISIBLE);
            binding.numberErrorText.setVisibility(View.VISIBLE);
            return;
        }

        // Only null counts as a missing avatar here; the error text is hidden again when a gallery
        // or camera image arrives.
        if (mediaPath == null){
            binding.imageErrorText.setVisibility(View.VISIBLE);
            return;
        }

        try {
            // Passes when either path is non-empty, so a contact may have video, audio or both.
            if (videoPath.isEmpty() && audioPath.isEmpty()) {
                binding.videoCard.setBackground(getResources().getDrawable(R.drawable.bg_add_video_error_fv));
                binding.arrowRight.setImageDrawable(getResources().getDrawable(R.drawable.ic_fv_error));
                binding.videoText.setTextColor(getResources().getColor(R.color.color_FD3333));
                binding.videoErrorText.setVisibility(View.VISIBLE);
                return;
            }
        } catch (Exception ex) {
        }
        // Any exception from the database write is only printed, and the navigation below runs
        // whether or not the write succeeded.
        try {
            // Both modes derive the last argument from which paths are set: audio only gives
            // "audio", video only gives "video", and anything else gives "both". Both being empty
            // was already rejected above.
            if (getIntent().getStringExtra("setMode") != null) {
                contactStore.updateContact(String.valueOf(contacts.get(selectedIndex).getId()),
                        binding.nameInput.getText().toString(), binding.numberInput.getText().toString(), mediaPath, videoPath, "FILE", "", audioPath,
                        !TextUtils.isEmpty(audioPath) && TextUtils.isEmpty(videoPath) ? "audio" : (!TextUtils.isEmpty(videoPath) && TextUtils.isEmpty(audioPath) ? "video" : "both"));
            } else {
                // Unlike updateContact, each addContact call passes an extra "0" before the call
                // type. For example, audio "a.mp3" with an empty video path takes this branch and
                // saves "audio".
                if(!audioPath.isEmpty() && videoPath.isEmpty()){
                    contactStore.addContact(binding.nameInput.getText().toString(), binding.numberInput.getText().toString(), mediaPath, videoPath, "FILE", "", audioPath,"0","audio");
                }else {
                    if (!videoPath.isEmpty() && audioPath.isEmpty()){
                        contactStore.addContact(binding.nameInput.getText().toString(), binding.numberInput.getText().toString(), mediaPath, videoPath, "FILE", "", audioPath,"0","video");
                    }else {
                        contactStore.addContact(binding.nameInput.getText().toString(), binding.numberInput.getText().toString(), mediaPath, videoPath, "FILE", "", audioPath,"0","both");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsLogger.logEvent(this, "add_call_video_success");
        // These static fields carry state to HomeFakeActivity: isAdsAllowed becomes true and
        // pendingTag receives the saved name.
        HomeFakeActivity.isAdsAllowed = true;
        HomeFakeActivity.pendingTag = binding.nameInput.getText().toString();
        // Starting MainScreenActivityFV and then finishing keeps this form off the back stack
        // after a save.
        Intent intent1 = new Intent(this, MainScreenActivityFV.class);
        startActivity(intent1);
        finish();
    }

    private void loadBannerAd() {
        // The banner is shown only when the device is online, at least one banner id is listed and
        // the config flag is on. Otherwise it is set to GONE, so the layout reserves no space for
        // it.
        if (NetworkUtils.isOnline(this) && CommonAdsApi.listIDAdsBanner.size() != 0 && AdConfig.bannerEnabled) {
            AdmobManager.getInstance().loadBanner(this, CommonAdsApi.listIDAdsBanner);
            findViewById(R.id.banner).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.banner).setVisibility(View.GONE);
        }
    }

    private void loadBannerAdOnUiThread() {
        runOnUiThread(this::loadBannerAd);
    }

    @Override
    public void closeActivity() {
        // Called from the back button; it finishes the screen and then hides any open soft
        // keyboard.
        finish();
        hideKeyboard();
    }

    @NonNull
    @Override
    public AddContactBinding inflateBinding() {
        return AddContactBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Decodes the whole file at full size in ARGB_8888. Any failure, such as a missing file, is
     * printed and null is returned, which the caller passes straight to setImageBitmap.
     */
    public Bitmap loadBitmapFromFile(String fileName) {
        Bitmap bitmap = null;
        try {
            File input = new File(fileName);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bitmap = BitmapFactory.decodeStream(new FileInputStream(input), null, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns null when the asset cannot be opened or decoded; the stream is closed in finally on
     * both paths.
     */
    public Bitmap loadBitmapFromAssets(String fileName) {
        AssetManager assetManager = getApplicationContext().getAssets();
        InputStream inputStream = null;
        Bitmap bitmap = null;
        try {
            inputStream = assetManager.open(fileName);
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return bitmap;
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity starts; results are passed to onCameraResult.
     */
    private final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (result) -> this.onCameraResult(result)
    );

    /**
     * Only builds a path and does not create the file: the Pictures/FakePhoneCall/MyCamera folder
     * plus "IMG_", a yyyyMMdd_HHmmss stamp and ".jpg". It returns null if the folder cannot be
     * made or the type is not an image.
     */
    public File createCameraFile(int type) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/FakePhoneCall/MyCamera");
        if (!dir.exists() && !dir.mkdirs()) return null;
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
            return new File(dir.getPath() + File.separator + "IMG_" + timestamp + ".jpg");
        }
        return null;
    }

    /**
     * On API 24 and later an image request inserts a MediaStore row with only a JPEG MIME type and
     * returns its content URI. Otherwise it falls back to a file URI, or null when
     * createCameraFile gives null.
     */
    public Uri createCameraUri(int type) {
        if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        File file = createCameraFile(type);
        return file == null ? null : Uri.fromFile(file);
    }

    /**
     * Writes the bitmap as JPEG at quality 80 under FakePhoneCall/MyCamera in external storage
     * root, not the Pictures folder that createCameraFile uses. mediaPath is set before the write,
     * so it holds the path even if writing fails.
     */
    public void saveBitmap(Bitmap bitmap) {
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/FakePhoneCall/MyCamera");
        if (dir.exists() || dir.mkdirs()) {
            File file = new File(dir, name);
            String path = file.getPath();
            mediaPath = path;
            try {
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showPickerDialog() {
        // Inside this method binding is the dialog's own layout and shadows the screen's binding
        // field.
        final DialogCameraBinding binding = DialogCameraBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());

        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // A full-screen window with a transparent background lets the dialog layout draw its own
        // backdrop, and touching outside the content cancels it.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(true);

        binding.mcvGallery.setOnClickListener(v -> onGalleryChosen(dialog, v));
        binding.mcvCamera.setOnClickListener(v -> onCameraChosen(dialog, v));

        dialog.show();
    }

    /**
     * Reads the small bitmap returned in the "data" extra, saves it through saveBitmap so
     * mediaPath gets a file path, and shows it as the avatar.
     */
    private void onCameraResult(@NonNull ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Bitmap bmp = (Bitmap) result.getData().getExtras().get("data");
            saveBitmap(bmp);
            binding.avatar.setImageBitmap(bmp);
        }
    }

    /**
     * The chooser wraps an ACTION_PICK for images, and its result comes back under
     * imageRequestCode.
     */
    private void onGalleryChosen(@NonNull Dialog dialog, @NonNull View view) {
        AdLifecycleManager.getInstance().disableResumeAd(AddContactScreenActivityFV.class);

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)), imageRequestCode);
        dialog.dismiss();
    }

    /**
     * The output URI is made before launch and kept in cameraUri, because onActivityResult reads
     * the capture from it. The dialog is dismissed only after a successful launch; if no camera
     * app exists the exception is printed and the dialog stays open.
     */
    private void onCameraChosen(@NonNull Dialog dialog, @NonNull View view) {
        try {
            AdLifecycleManager.getInstance().disableResumeAd(AddContactScreenActivityFV.class);
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraUri = createCameraUri(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(cameraIntent, 100);
            dialog.dismiss();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == imageRequestCode && resultCode == RESULT_OK) {
            try {
                // The bitmap is scaled within 512 by 512 only for display, while mediaPath stores
                // the resolved path of the picked file, so the saved contact points at the
                // original image.
                Bitmap bmp = ScreenLockHelper.loadScaledBitmap(this, data.getData(), 512, 512);
                mediaPath = BitmapUtils.getRealPathFromUri(data.getData(), this);
                binding.avatar.setImageBitmap(bmp);
                binding.imageErrorText.setVisibility(View.GONE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The camera result is read from cameraUri, not from data, since EXTRA_OUTPUT makes the
        // camera write its image to that URI.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            try {
                if (cameraUri != null) {
                    Bitmap bmp = ScreenLockHelper.loadScaledBitmap(this, cameraUri, 512, 512);
                    mediaPath = BitmapUtils.getRealPathFromUri(cameraUri, this);
                    binding.avatar.setImageBitmap(bmp);
                    binding.imageErrorText.setVisibility(View.GONE);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // On success the label shows the file name without folder or extension, and the card,
        // arrow and text colour are reset from the error look set by onSaveClick. Any failure,
        // including a missing DATA column, is shown as a toast with the exception message.
        if (requestCode == 1 && data != null && resultCode == RESULT_OK) {
            try {
                videoUri = data.getData();
                videoPath = resolveDataPath(videoUri);
                Log.e("TAG", "onActivityResult: " + videoPath);
                int index1 = videoPath.lastIndexOf('/');
                int index2 = videoPath.lastIndexOf('.');
                if (index1 != -1) {
                    binding.videoText.setText(videoPath.substring(index1 + 1, index2));
                    binding.videoCard.setBackground(getResources().getDrawable(R.drawable.bg_add_video_fv));
                    binding.arrowRight.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_right_fv));
                    binding.videoText.setTextColor(getResources().getColor(R.color.color_00A2CC));
                    binding.videoErrorText.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the disableResumeAd call made before each external picker or camera launch.
        AdLifecycleManager.getInstance().enableResumeAd(AddContactScreenActivityFV.class);
    }
}
