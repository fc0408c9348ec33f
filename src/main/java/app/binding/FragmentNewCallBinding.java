/*
 * Gives typed access to the id-bearing views of the new-call fragment layout, so callers read
 * fields instead of repeating id lookups. A caller gets an instance in one of two ways: it calls
 * one of the inflate methods, which build the layout and then call bind, or it passes an already
 * inflated root straight to bind. bind looks up each required child by id in a fixed order. It
 * stops at the first one that is absent and throws, naming that id. Otherwise it hands every view
 * to the private constructor, which stores them in final fields. getRoot returns the layout's root
 * ConstraintLayout, which is the same object held in rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code that handles any binding can ask for getRoot. The constructor is
 * private, so instances come only from bind, and every field of a live instance was checked as
 * non-null before it was built.
 */
public final class FragmentNewCallBinding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot. It is typed ConstraintLayout because bind casts
     * the root view to that class before calling the constructor. A layout whose root is some
     * other class fails in bind and never reaches this field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollView Sc;

    /**
     * Bound from id cImgAvatar as a CircleImageView. The lookup in bind is generic and its result
     * is cast at the assignment, so the layout entry under that id must be this class or a
     * subclass, or bind throws ClassCastException instead of returning.
     */
    @NonNull
    public final CircleImageView cImgAvatar;

    /**
     * Read from the layout id change_repeate_img, not from an id spelled like this field.
     * Searching the layout for the field name will not find the view, so any rename has to change
     * the id reference in bind as well.
     */
    @NonNull
    public final ImageView changeRepeateImg;

    /**
     * This field and the five ConstraintLayout fields after it are bound from ids spelled exactly
     * like their names. Like every public field here they are final, assigned once in the
     * constructor and never replaced, so the binding must be recreated if the view tree is
     * rebuilt.
     */
    @NonNull
    public final ConstraintLayout clCover;

    @NonNull
    public final ConstraintLayout clEditText;

    @NonNull
    public final ConstraintLayout clPerson;

    @NonNull
    public final ConstraintLayout clRingtone;

    @NonNull
    public final ConstraintLayout clShortcut;

    @NonNull
    public final ConstraintLayout clSound;

    /**
     * Typed LinearLayout, unlike the ConstraintLayout fields above it, because bind asks for a
     * LinearLayout under id clTest2. The field type, the local in bind and the constructor
     * parameter must all agree, or the code stops compiling or the cast fails at runtime.
     */
    @NonNull
    public final LinearLayout clTest2;

    /**
     * Holds only the EditText under id edtNameContact. The binding keeps no copy of its text, so
     * anything entered is read from the view itself each time.
     */
    @NonNull
    public final EditText edtNameContact;

    /**
     * Bound from id edtNumber. Like edtNameContact it is required, so a layout variant that leaves
     * this field out makes bind throw rather than leave it null.
     */
    @NonNull
    public final EditText edtNumber;

    /**
     * A Guideline lays nothing out on screen by itself, but bind still treats it as required.
     * Removing glRadio or glShortcut from the layout makes bind throw, even though nothing else in
     * this class reads them.
     */
    @NonNull
    public final Guideline glRadio;

    @NonNull
    public final Guideline glShortcut;

    /**
     * The six ImageView fields from here on are bound from ids spelled like their names. Each one
     * is looked up as a plain ImageView, so any ImageView subclass placed under the id in the
     * layout is accepted.
     */
    @NonNull
    public final ImageView imgCallTxt;

    @NonNull
    public final ImageView imgCameraAvatar;

    @NonNull
    public final ImageView imgErrorPhone;

    @NonNull
    public final ImageView imgPersonTxt;

    @NonNull
    public final ImageView imgSwitchRingtone;

    @NonNull
    public final ImageView imgSwitchSound;

    /**
     * Bound as a LinearLayout from id llDayOfWeek. It is only referenced here; any children it has
     * are reached through their own fields, such as the txtMon to txtSun day texts, and not
     * through this container.
     */
    @NonNull
    public final LinearLayout llDayOfWeek;

    /**
     * Typed CardView, not LinearLayout, because bind requests a CardView under id llTest. A
     * MaterialCardView would also pass the cast, since it extends CardView.
     */
    @NonNull
    public final CardView llTest;

    /**
     * The eleven MaterialCardView fields from here through mcvTime use ids spelled like their
     * names. Because MaterialCardView extends CardView, code written against CardView can take any
     * of these fields too.
     */
    @NonNull
    public final MaterialCardView mcvAddCall;

    @NonNull
    public final MaterialCardView mcvAvatar;

    @NonNull
    public final MaterialCardView mcvCallMeAt;

    @NonNull
    public final MaterialCardView mcvCameraAvatar;

    @NonNull
    public final MaterialCardView mcvCreateShortcut;

    @NonNull
    public final MaterialCardView mcvDate;

    @NonNull
    public final MaterialCardView mcvNameContact;

    @NonNull
    public final MaterialCardView mcvNumber;

    @NonNull
    public final MaterialCardView mcvRepeat;

    @NonNull
    public final MaterialCardView mcvTheme;

    @NonNull
    public final MaterialCardView mcvTime;

    /**
     * Bound from id radio_callMeAfter. The three radio button ids use an underscore after "radio"
     * while the field names drop it, so an id rename must be mirrored by hand in bind.
     */
    @NonNull
    public final RadioButton radioCallMeAfter;

    @NonNull
    public final RadioButton radioCallMeAt;

    @NonNull
    public final RadioButton radioCallMeNow;

    /**
     * Bound from id radio_group. The binding does not tie this group to the three radio buttons
     * above; the checked state lives in the views themselves, and this class only stores
     * references.
     */
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Read from id repeat_call_LL, whose spelling and case differ from the field name.
     */
    @NonNull
    public final LinearLayout repeatCallLL;

    /**
     * Read from id repeate_text, so the field name matches neither the id's spelling nor its word.
     * Search for repeate_text when tracing this view in the layout.
     */
    @NonNull
    public final TextView repeatTxt;

    /**
     * Read from id ringtone_title_textview. Like the other snake_case ids, it turns into a
     * camelCase field name here.
     */
    @NonNull
    public final TextView ringtoneTitleTextview;

    /**
     * Never looked up by id. bind casts the root view itself and passes it in, so rootLayout,
     * rootView and the result of getRoot are the same object. Changing the root's class in the
     * layout affects all three at once.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Typed EditText and bound from id scheduleTimePicker. Whatever value it shows is plain text
     * on the EditText; the binding adds no time parsing.
     */
    @NonNull
    public final EditText scheduleTimePicker;

    /**
     * Read from id select_call_date as an EditText. Any date it holds is stored as the view's
     * text, not as a field of this class.
     */
    @NonNull
    public final EditText selectCallDate;

    /**
     * This field and the two after it come from snake_case ids: select_phone_layout,
     * select_ringtone_layout and select_song_layout. All three are required LinearLayouts.
     */
    @NonNull
    public final LinearLayout selectPhoneLayout;

    @NonNull
    public final LinearLayout selectRingtoneLayout;

    @NonNull
    public final LinearLayout selectSongLayout;

    /**
     * Read from id show_timeTV, which mixes an underscore with a capitalised suffix. The field
     * drops the underscore.
     */
    @NonNull
    public final TextView showTimeTV;

    /**
     * Read from id song_title_textview.
     */
    @NonNull
    public final TextView songTitleTextview;

    /**
     * Holds only the Spinner view. Its items come from whatever adapter is set on it, and this
     * class sets none.
     */
    @NonNull
    public final Spinner spinnerValue;

    /**
     * Read from id title_textview.
     */
    @NonNull
    public final TextView titleTextview;

    @NonNull
    public final TextView tvTime;

    /**
     * The TextView fields from here through txtWed use ids spelled exactly like their names.
     * Because they share one type, two of them swapped in the constructor call in bind would still
     * compile and would quietly bind the wrong views.
     */
    @NonNull
    public final TextView txtCallMeAfter;

    @NonNull
    public final TextView txtCallMeAt;

    @NonNull
    public final TextView txtCallMeNow;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtEmptyNumber;

    /**
     * The seven day fields txtFri, txtMon, txtSat, txtSun, txtThur, txtTue and txtWed appear in
     * alphabetical order, not weekday order. That same order is used in bind and in the
     * constructor, so any code that treats them as a week must order them itself.
     */
    @NonNull
    public final TextView txtFri;

    @NonNull
    public final TextView txtMon;

    @NonNull
    public final TextView txtNamePhone;

    @NonNull
    public final TextView txtRepeat;

    @NonNull
    public final TextView txtRingtone;

    @NonNull
    public final TextView txtSat;

    /**
     * Bound from id txtSelectAll. Like every field here it is non-null once bind succeeds, so
     * callers need no null check.
     */
    @NonNull
    public final TextView txtSelectAll;

    @NonNull
    public final TextView txtSelectContact;

    @NonNull
    public final TextView txtSound;

    @NonNull
    public final TextView txtSun;

    @NonNull
    public final TextView txtTheme;

    @NonNull
    public final TextView txtThur;

    @NonNull
    public final TextView txtTimeSelected;

    @NonNull
    public final TextView txtTue;

    @NonNull
    public final TextView txtWed;

    /**
     * Typed as plain View, so any view class placed under id viewRingtone passes the lookup. Only
     * View methods are available without a further cast.
     */
    @NonNull
    public final View viewRingtone;

    /**
     * Same rule as viewRingtone: any View under id viewSound is accepted.
     */
    @NonNull
    public final View viewSound;

    /**
     * Private, so bind is the only caller. The parameters are positional and mostly share a few
     * types. The argument list in bind must follow this exact order, because a swap between two
     * parameters of the same type compiles and assigns the wrong view.
     */
    private FragmentNewCallBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView Sc,
            @NonNull CircleImageView cImgAvatar, @NonNull ImageView changeRepeateImg,
            @NonNull ConstraintLayout clCover, @NonNull ConstraintLayout clEditText,
            @NonNull ConstraintLayout clPerson, @NonNull ConstraintLayout clRingtone,
            @NonNull ConstraintLayout clShortcut, @NonNull ConstraintLayout clSound,
            @NonNull LinearLayout clTest2,
            @NonNull EditText edtNameContact, @NonNull EditText edtNumber, @NonNull Guideline glRadio,
            @NonNull Guideline glShortcut, @NonNull ImageView imgCallTxt,
            @NonNull ImageView imgCameraAvatar, @NonNull ImageView imgErrorPhone,
            @NonNull ImageView imgPersonTxt, @NonNull ImageView imgSwitchRingtone,
            @NonNull ImageView imgSwitchSound, @NonNull LinearLayout llDayOfWeek,
            @NonNull CardView llTest, @NonNull MaterialCardView mcvAddCall,
            @NonNull MaterialCardView mcvAvatar, @NonNull MaterialCardView mcvCallMeAt,
            @NonNull MaterialCardView mcvCameraAvatar, @NonNull MaterialCardView mcvCreateShortcut,
            @NonNull MaterialCardView mcvDate, @NonNull MaterialCardView mcvNameContact,
            @NonNull MaterialCardView mcvNumber, @NonNull MaterialCardView mcvRepeat,
            @NonNull MaterialCardView mcvTheme, @NonNull MaterialCardView mcvTime,
            @NonNull RadioButton radioCallMeAfter, @NonNull RadioButton radioCallMeAt,
            @NonNull RadioButton radioCallMeNow, @NonNull RadioGroup radioGroup,
            @NonNull LinearLayout repeatCallLL, @NonNull TextView repeatTxt,
            @NonNull TextView ringtoneTitleTextview, @NonNull ConstraintLayout rootLayout,
            @NonNull EditText scheduleTimePicker, @NonNull EditText selectCallDate,
            @NonNull LinearLayout selectPhoneLayout, @NonNull LinearLayout selectRingtoneLayout,
            @NonNull LinearLayout selectSongLayout, @NonNull TextView showTimeTV,
            @NonNull TextView songTitleTextview, @NonNull Spinner spinnerValue,
            @NonNull TextView titleTextview, @NonNull TextView tvTime,
            @NonNull TextView txtCallMeAfter, @NonNull TextView txtCallMeAt,
            @NonNull TextView txtCallMeNow, @NonNull TextView txtDate,
            @NonNull TextView txtEmptyNumber, @NonNull TextView txtFri, @NonNull TextView txtMon,
            @NonNull TextView txtNamePhone, @NonNull TextView txtRepeat,
            @NonNull TextView txtRingtone, @NonNull TextView txtSat,
            @NonNull TextView txtSelectAll, @NonNull TextView txtSelectContact,
            @NonNull TextView txtSound, @NonNull TextView txtSun, @NonNull TextView txtTheme,
            @NonNull TextView txtThur, @NonNull TextView txtTimeSelected,
            @NonNull TextView txtTue, @NonNull TextView txtWed, @NonNull View viewRingtone,
            @NonNull View viewSound) {
        // rootView and rootLayout, assigned further down, receive the same object from bind. The
        // first is exposed through getRoot and the second as a public field.
        this.rootView = rootView;
        this.Sc = Sc;
        this.cImgAvatar = cImgAvatar;
        this.changeRepeateImg = changeRepeateImg;
        this.clCover = clCover;
        this.clEditText = clEditText;
        this.clPerson = clPerson;
        this.clRingtone = clRingtone;
        this.clShortcut = clShortcut;
        this.clSound = clSound;
        this.clTest2 = clTest2;
        this.edtNameContact = edtNameContact;
        this.edtNumber = edtNumber;
        this.glRadio = glRadio;
        this.glShortcut = glShortcut;
        this.imgCallTxt = imgCallTxt;
        this.imgCameraAvatar = imgCameraAvatar;
        this.imgErrorPhone = imgErrorPhone;
        this.imgPersonTxt = imgPersonTxt;
        this.imgSwitchRingtone = imgSwitchRingtone;
        this.imgSwitchSound = imgSwitchSound;
        this.llDayOfWeek = llDayOfWeek;
        this.llTest = llTest;
        this.mcvAddCall = mcvAddCall;
        this.mcvAvatar = mcvAvatar;
        this.mcvCallMeAt = mcvCallMeAt;
        this.mcvCameraAvatar = mcvCameraAvatar;
        this.mcvCreateShortcut = mcvCreateShortcut;
        this.mcvDate = mcvDate;
        this.mcvNameContact = mcvNameContact;
        this.mcvNumber = mcvNumber;
        this.mcvRepeat = mcvRepeat;
        this.mcvTheme = mcvTheme;
        this.mcvTime = mcvTime;
        this.radioCallMeAfter = radioCallMeAfter;
        this.radioCallMeAt = radioCallMeAt;
        this.radioCallMeNow = radioCallMeNow;
        this.radioGroup = radioGroup;
        this.repeatCallLL = repeatCallLL;
        this.repeatTxt = repeatTxt;
        this.ringtoneTitleTextview = ringtoneTitleTextview;
        // Same reference as rootView above. bind passes the cast root for both parameters.
        this.rootLayout = rootLayout;
        this.scheduleTimePicker = scheduleTimePicker;
        this.selectCallDate = selectCallDate;
        this.selectPhoneLayout = selectPhoneLayout;
        this.selectRingtoneLayout = selectRingtoneLayout;
        this.selectSongLayout = selectSongLayout;
        this.showTimeTV = showTimeTV;
        this.songTitleTextview = songTitleTextview;
        this.spinnerValue = spinnerValue;
        this.titleTextview = titleTextview;
        this.tvTime = tvTime;
        this.txtCallMeAfter = txtCallMeAfter;
        this.txtCallMeAt = txtCallMeAt;
        this.txtCallMeNow = txtCallMeNow;
        this.txtDate = txtDate;
        this.txtEmptyNumber = txtEmptyNumber;
        this.txtFri = txtFri;
        this.txtMon = txtMon;
        this.txtNamePhone = txtNamePhone;
        this.txtRepeat = txtRepeat;
        this.txtRingtone = txtRingtone;
        this.txtSat = txtSat;
        this.txtSelectAll = txtSelectAll;
        this.txtSelectContact = txtSelectContact;
        this.txtSound = txtSound;
        this.txtSun = txtSun;
        this.txtTheme = txtTheme;
        this.txtThur = txtThur;
        this.txtTimeSelected = txtTimeSelected;
        this.txtTue = txtTue;
        this.txtWed = txtWed;
        this.viewRingtone = viewRingtone;
        this.viewSound = viewSound;
    }

    /**
     * Builds a binding for a root that is already inflated. It does this by finding each required
     * child by id, one after another. Any missing id ends the search at once with an exception, so
     * a returned binding always has all fields set. The inflate methods delegate here, and code
     * that inflates the view some other way can call it directly.
     */
    @NonNull
    public static FragmentNewCallBinding bind(@NonNull View rootView) {
        // Always holds the id most recently requested. On failure it tells the code after the
        // nested blocks which lookup came back empty.
        int id;
        // The id is recorded before each lookup, not after it, so the value is already correct
        // when that lookup returns null and control skips to the throw.
        id = R.id.Sc;
        // findChildViewById searches below rootView for the id and returns null when no view has
        // it. The generic result is cast to the declared type at this assignment.
        NestedScrollView Sc = ViewBindings.findChildViewById(rootView, R.id.Sc);
        // Each found view opens the next nested block, so the lookups run strictly in order and a
        // later id is never searched once an earlier one is missing. Only the first missing id is
        // reported, even if several are absent.
        if (Sc != null) {
            id = R.id.cImgAvatar;
            CircleImageView cImgAvatar = ViewBindings.findChildViewById(rootView, R.id.cImgAvatar);
            if (cImgAvatar != null) {
                // Worked case: suppose Sc and cImgAvatar are found but change_repeate_img is
                // absent. Then id holds R.id.change_repeate_img, the test below fails, every
                // enclosing block falls through, and the exception message ends with that id's
                // resource name.
                id = R.id.change_repeate_img;
                ImageView changeRepeateImg = ViewBindings.findChildViewById(rootView, R.id.change_repeate_img);
                if (changeRepeateImg != null) {
                    id = R.id.clCover;
                    ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, R.id.clCover);
                    if (clCover != null) {
                        id = R.id.clEditText;
                        ConstraintLayout clEditText = ViewBindings.findChildViewById(rootView, R.id.clEditText);
                        if (clEditText != null) {
                            id = R.id.clPerson;
                            ConstraintLayout clPerson = ViewBindings.findChildViewById(rootView, R.id.clPerson);
                            if (clPerson != null) {
                                id = R.id.clRingtone;
                                ConstraintLayout clRingtone = ViewBindings.findChildViewById(rootView, R.id.clRingtone);
                                if (clRingtone != null) {
                                    id = R.id.clShortcut;
                                    ConstraintLayout clShortcut = ViewBindings.findChildViewById(rootView, R.id.clShortcut);
                                    if (clShortcut != null) {
                                        id = R.id.clSound;
                                        ConstraintLayout clSound = ViewBindings.findChildViewById(rootView, R.id.clSound);
                                        if (clSound != null) {
                                            id = R.id.clTest2;
                                            LinearLayout clTest2 = ViewBindings.findChildViewById(rootView, R.id.clTest2);
                                            // clTest2 is requested as a LinearLayout here. This
                                            // must match the field type, and a view of another
                                            // class under this id fails the cast.
                                            if (clTest2 != null) {
                                                id = R.id.edtNameContact;
                                                EditText edtNameContact = ViewBindings.findChildViewById(rootView, R.id.edtNameContact);
                                                if (edtNameContact != null) {
                                                    id = R.id.edtNumber;
                                                    EditText edtNumber = ViewBindings.findChildViewById(rootView, R.id.edtNumber);
                                                    if (edtNumber != null) {
                                                        id = R.id.glRadio;
                                                        // Guidelines are checked like any visible view. A
                                                        // missing glRadio stops bind at this point with
                                                        // glRadio as the reported id.
                                                        Guideline glRadio = ViewBindings.findChildViewById(rootView, R.id.glRadio);
                                                        if (glRadio != null) {
                                                            id = R.id.glShortcut;
                                                            Guideline glShortcut = ViewBindings.findChildViewById(rootView, R.id.glShortcut);
                                                            if (glShortcut != null) {
                                                                id = R.id.imgCallTxt;
                                                                ImageView imgCallTxt = ViewBindings.findChildViewById(rootView, R.id.imgCallTxt);
                                                                if (imgCallTxt != null) {
                                                                    id = R.id.imgCameraAvatar;
                                                                    ImageView imgCameraAvatar = ViewBindings.findChildViewById(rootView, R.id.imgCameraAvatar);
                                                                    if (imgCameraAvatar != null) {
                                                                        id = R.id.imgErrorPhone;
                                                                        ImageView imgErrorPhone = ViewBindings.findChildViewById(rootView, R.id.imgErrorPhone);
                                                                        if (imgErrorPhone != null) {
                                                                            id = R.id.imgPersonTxt;
                                                                            ImageView imgPersonTxt = ViewBindings.findChildViewById(rootView, R.id.imgPersonTxt);
                                                                            if (imgPersonTxt != null) {
                                                                                id = R.id.imgSwitchRingtone;
                                                                                ImageView imgSwitchRingtone = ViewBindings.findChildViewById(rootView, R.id.imgSwitchRingtone);
                                                                                if (imgSwitchRingtone != null) {
                                                                                    id = R.id.imgSwitchSound;
                                                                                    ImageView imgSwitchSound = ViewBindings.findChildViewById(rootView, R.id.imgSwitchSound);
                                                                                    if (imgSwitchSound != null) {
                                                                                        id = R.id.llDayOfWeek;
                                                                                        LinearLayout llDayOfWeek = ViewBindings.findChildViewById(rootView, R.id.llDayOfWeek);
                                                                                        if (llDayOfWeek != null) {
                                                                                            id = R.id.llTest;
                                                                                            // The llTest lookup asks for CardView, so either a
                                                                                            // CardView or a MaterialCardView under this id
                                                                                            // passes.
                                                                                            CardView llTest = ViewBindings.findChildViewById(rootView, R.id.llTest);
                                                                                            if (llTest != null) {
                                                                                                id = R.id.mcvAddCall;
                                                                                                MaterialCardView mcvAddCall = ViewBindings.findChildViewById(rootView, R.id.mcvAddCall);
                                                                                                if (mcvAddCall != null) {
                                                                                                // The indentation stops growing from here, but each
                                                                                                // if still opens a block that is closed further
                                                                                                // down. Every remaining lookup runs only when all
                                                                                                // earlier ones succeeded.
                                                                                                id = R.id.mcvAvatar;
                                                                                                MaterialCardView mcvAvatar = ViewBindings.findChildViewById(rootView, R.id.mcvAvatar);
                                                                                                if (mcvAvatar != null) {
                                                                                                id = R.id.mcvCallMeAt;
                                                                                                MaterialCardView mcvCallMeAt = ViewBindings.findChildViewById(rootView, R.id.mcvCallMeAt);
                                                                                                if (mcvCallMeAt != null) {
                                                                                                id = R.id.mcvCameraAvatar;
                                                                                                MaterialCardView mcvCameraAvatar = ViewBindings.findChildViewById(rootView, R.id.mcvCameraAvatar);
                                                                                                if (mcvCameraAvatar != null) {
                                                                                                id = R.id.mcvCreateShortcut;
                                                                                                MaterialCardView mcvCreateShortcut = ViewBindings.findChildViewById(rootView, R.id.mcvCreateShortcut);
                                                                                                if (mcvCreateShortcut != null) {
                                                                                                id = R.id.mcvDate;
                                                                                                MaterialCardView mcvDate = ViewBindings.findChildViewById(rootView, R.id.mcvDate);
                                                                                                if (mcvDate != null) {
                                                                                                id = R.id.mcvNameContact;
                                                                                                MaterialCardView mcvNameContact = ViewBindings.findChildViewById(rootView, R.id.mcvNameContact);
                                                                                                if (mcvNameContact != null) {
                                                                                                id = R.id.mcvNumber;
                                                                                                MaterialCardView mcvNumber = ViewBindings.findChildViewById(rootView, R.id.mcvNumber);
                                                                                                if (mcvNumber != null) {
                                                                                                id = R.id.mcvRepeat;
                                                                                                MaterialCardView mcvRepeat = ViewBindings.findChildViewById(rootView, R.id.mcvRepeat);
                                                                                                if (mcvRepeat != null) {
                                                                                                id = R.id.mcvTheme;
                                                                                                MaterialCardView mcvTheme = ViewBindings.findChildViewById(rootView, R.id.mcvTheme);
                                                                                                if (mcvTheme != null) {
                                                                                                id = R.id.mcvTime;
                                                                                                MaterialCardView mcvTime = ViewBindings.findChildViewById(rootView, R.id.mcvTime);
                                                                                                if (mcvTime != null) {
                                                                                                // Ids from here on switch between snake_case and
                                                                                                // camelCase. The R.id names must match the layout
                                                                                                // exactly, whatever the field is called.
                                                                                                id = R.id.radio_callMeAfter;
                                                                                                RadioButton radioCallMeAfter = ViewBindings.findChildViewById(rootView, R.id.radio_callMeAfter);
                                                                                                if (radioCallMeAfter != null) {
                                                                                                id = R.id.radio_callMeAt;
                                                                                                RadioButton radioCallMeAt = ViewBindings.findChildViewById(rootView, R.id.radio_callMeAt);
                                                                                                if (radioCallMeAt != null) {
                                                                                                id = R.id.radio_callMeNow;
                                                                                                RadioButton radioCallMeNow = ViewBindings.findChildViewById(rootView, R.id.radio_callMeNow);
                                                                                                if (radioCallMeNow != null) {
                                                                                                id = R.id.radio_group;
                                                                                                RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radio_group);
                                                                                                if (radioGroup != null) {
                                                                                                id = R.id.repeat_call_LL;
                                                                                                LinearLayout repeatCallLL = ViewBindings.findChildViewById(rootView, R.id.repeat_call_LL);
                                                                                                if (repeatCallLL != null) {
                                                                                                id = R.id.repeate_text;
                                                                                                TextView repeatTxt = ViewBindings.findChildViewById(rootView, R.id.repeate_text);
                                                                                                if (repeatTxt != null) {
                                                                                                id = R.id.ringtone_title_textview;
                                                                                                TextView ringtoneTitleTextview = ViewBindings.findChildViewById(rootView, R.id.ringtone_title_textview);
                                                                                                if (ringtoneTitleTextview != null) {
                                                                                                // The root is cast here instead of being looked up,
                                                                                                // and id is not updated first. If the root is not a
                                                                                                // ConstraintLayout, bind throws ClassCastException
                                                                                                // at this line instead of the missing-view
                                                                                                // exception, and the lookups after it never run.
                                                                                                ConstraintLayout rootLayout = (ConstraintLayout)rootView;
                                                                                                // The lookups continue after the cast. A missing
                                                                                                // scheduleTimePicker is reported under its own id,
                                                                                                // because id is set again before the search.
                                                                                                id = R.id.scheduleTimePicker;
                                                                                                EditText scheduleTimePicker = ViewBindings.findChildViewById(rootView, R.id.scheduleTimePicker);
                                                                                                if (scheduleTimePicker != null) {
                                                                                                id = R.id.select_call_date;
                                                                                                EditText selectCallDate = ViewBindings.findChildViewById(rootView, R.id.select_call_date);
                                                                                                if (selectCallDate != null) {
                                                                                                id = R.id.select_phone_layout;
                                                                                                LinearLayout selectPhoneLayout = ViewBindings.findChildViewById(rootView, R.id.select_phone_layout);
                                                                                                if (selectPhoneLayout != null) {
                                                                                                id = R.id.select_ringtone_layout;
                                                                                                LinearLayout selectRingtoneLayout = ViewBindings.findChildViewById(rootView, R.id.select_ringtone_layout);
                                                                                                if (selectRingtoneLayout != null) {
                                                                                                id = R.id.select_song_layout;
                                                                                                LinearLayout selectSongLayout = ViewBindings.findChildViewById(rootView, R.id.select_song_layout);
                                                                                                if (selectSongLayout != null) {
                                                                                                id = R.id.show_timeTV;
                                                                                                TextView showTimeTV = ViewBindings.findChildViewById(rootView, R.id.show_timeTV);
                                                                                                // Each of these remaining checks follows the same
                                                                                                // pattern: record the id, look it up, and go deeper
                                                                                                // only if the view exists.
                                                                                                if (showTimeTV != null) {
                                                                                                id = R.id.song_title_textview;
                                                                                                TextView songTitleTextview = ViewBindings.findChildViewById(rootView, R.id.song_title_textview);
                                                                                                if (songTitleTextview != null) {
                                                                                                id = R.id.spinnerValue;
                                                                                                Spinner spinnerValue = ViewBindings.findChildViewById(rootView, R.id.spinnerValue);
                                                                                                if (spinnerValue != null) {
                                                                                                id = R.id.title_textview;
                                                                                                TextView titleTextview = ViewBindings.findChildViewById(rootView, R.id.title_textview);
                                                                                                if (titleTextview != null) {
                                                                                                id = R.id.tvTime;
                                                                                                TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
                                                                                                if (tvTime != null) {
                                                                                                id = R.id.txtCallMeAfter;
                                                                                                TextView txtCallMeAfter = ViewBindings.findChildViewById(rootView, R.id.txtCallMeAfter);
                                                                                                if (txtCallMeAfter != null) {
                                                                                                id = R.id.txtCallMeAt;
                                                                                                TextView txtCallMeAt = ViewBindings.findChildViewById(rootView, R.id.txtCallMeAt);
                                                                                                if (txtCallMeAt != null) {
                                                                                                id = R.id.txtCallMeNow;
                                                                                                TextView txtCallMeNow = ViewBindings.findChildViewById(rootView, R.id.txtCallMeNow);
                                                                                                if (txtCallMeNow != null) {
                                                                                                id = R.id.txtDate;
                                                                                                TextView txtDate = ViewBindings.findChildViewById(rootView, R.id.txtDate);
                                                                                                if (txtDate != null) {
                                                                                                id = R.id.txtEmptyNumber;
                                                                                                TextView txtEmptyNumber = ViewBindings.findChildViewById(rootView, R.id.txtEmptyNumber);
                                                                                                if (txtEmptyNumber != null) {
                                                                                                id = R.id.txtFri;
                                                                                                TextView txtFri = ViewBindings.findChildViewById(rootView, R.id.txtFri);
                                                                                                if (txtFri != null) {
                                                                                                id = R.id.txtMon;
                                                                                                TextView txtMon = ViewBindings.findChildViewById(rootView, R.id.txtMon);
                                                                                                if (txtMon != null) {
                                                                                                id = R.id.txtNamePhone;
                                                                                                TextView txtNamePhone = ViewBindings.findChildViewById(rootView, R.id.txtNamePhone);
                                                                                                if (txtNamePhone != null) {
                                                                                                id = R.id.txtRepeat;
                                                                                                TextView txtRepeat = ViewBindings.findChildViewById(rootView, R.id.txtRepeat);
                                                                                                if (txtRepeat != null) {
                                                                                                id = R.id.txtRingtone;
                                                                                                TextView txtRingtone = ViewBindings.findChildViewById(rootView, R.id.txtRingtone);
                                                                                                if (txtRingtone != null) {
                                                                                                id = R.id.txtSat;
                                                                                                TextView txtSat = ViewBindings.findChildViewById(rootView, R.id.txtSat);
                                                                                                if (txtSat != null) {
                                                                                                id = R.id.txtSelectAll;
                                                                                                TextView txtSelectAll = ViewBindings.findChildViewById(rootView, R.id.txtSelectAll);
                                                                                                if (txtSelectAll != null) {
                                                                                                id = R.id.txtSelectContact;
                                                                                                TextView txtSelectContact = ViewBindings.findChildViewById(rootView, R.id.txtSelectContact);
                                                                                                if (txtSelectContact != null) {
                                                                                                id = R.id.txtSound;
                                                                                                TextView txtSound = ViewBindings.findChildViewById(rootView, R.id.txtSound);
                                                                                                if (txtSound != null) {
                                                                                                id = R.id.txtSun;
                                                                                                TextView txtSun = ViewBindings.findChildViewById(rootView, R.id.txtSun);
                                                                                                if (txtSun != null) {
                                                                                                id = R.id.txtTheme;
                                                                                                TextView txtTheme = ViewBindings.findChildViewById(rootView, R.id.txtTheme);
                                                                                                if (txtTheme != null) {
                                                                                                id = R.id.txtThur;
                                                                                                TextView txtThur = ViewBindings.findChildViewById(rootView, R.id.txtThur);
                                                                                                if (txtThur != null) {
                                                                                                id = R.id.txtTimeSelected;
                                                                                                TextView txtTimeSelected = ViewBindings.findChildViewById(rootView, R.id.txtTimeSelected);
                                                                                                if (txtTimeSelected != null) {
                                                                                                id = R.id.txtTue;
                                                                                                TextView txtTue = ViewBindings.findChildViewById(rootView, R.id.txtTue);
                                                                                                if (txtTue != null) {
                                                                                                id = R.id.txtWed;
                                                                                                TextView txtWed = ViewBindings.findChildViewById(rootView, R.id.txtWed);
                                                                                                if (txtWed != null) {
                                                                                                id = R.id.viewRingtone;
                                                                                                View viewRingtone = ViewBindings.findChildViewById(rootView, R.id.viewRingtone);
                                                                                                if (viewRingtone != null) {
                                                                                                id = R.id.viewSound;
                                                                                                View viewSound = ViewBindings.findChildViewById(rootView, R.id.viewSound);
                                                                                                // viewSound is the last lookup. Reaching the inside
                                                                                                // of this block means every required view was found
                                                                                                // and every typed cast succeeded.
                                                                                                if (viewSound != null) {
                                                                                                // The arguments follow the constructor's parameter
                                                                                                // order exactly. The root is cast again for the
                                                                                                // rootView parameter and is also passed once more,
                                                                                                // already cast, as rootLayout, so both fields share
                                                                                                // one object.
                                                                                                return new FragmentNewCallBinding((ConstraintLayout)rootView, Sc, cImgAvatar, changeRepeateImg, clCover, clEditText, clPerson, clRingtone, clShortcut, clSound, clTest2, edtNameContact, edtNumber, glRadio, glShortcut, imgCallTxt, imgCameraAvatar, imgErrorPhone, imgPersonTxt, imgSwitchRingtone, imgSwitchSound, llDayOfWeek, llTest, mcvAddCall, mcvAvatar, mcvCallMeAt, mcvCameraAvatar, mcvCreateShortcut, mcvDate, mcvNameContact, mcvNumber, mcvRepeat, mcvTheme, mcvTime, radioCallMeAfter, radioCallMeAt, radioCallMeNow, radioGroup, repeatCallLL, repeatTxt, ringtoneTitleTextview, rootLayout, scheduleTimePicker, selectCallDate, selectPhoneLayout, selectRingtoneLayout, selectSongLayout, showTimeTV, songTitleTextview, spinnerValue, titleTextview, tvTime, txtCallMeAfter, txtCallMeAt, txtCallMeNow, txtDate, txtEmptyNumber, txtFri, txtMon, txtNamePhone, txtRepeat, txtRingtone, txtSat, txtSelectAll, txtSelectContact, txtSound, txtSun, txtTheme, txtThur, txtTimeSelected, txtTue, txtWed, viewRingtone, viewSound);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached only when some lookup returned null and every enclosing block was
        // skipped. getResourceName turns the last recorded id into its full resource name, in the
        // form package:id/name, so the message names the view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // This throws NullPointerException, not a checked exception, so callers of bind and
        // inflate need no catch clause. A layout that lacks a required id fails here the first
        // time it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Convenience form that inflates with no parent. Without a parent, the root gets no layout
     * parameters from a container, and the caller must attach it if it needs to be shown.
     */
    @NonNull
    public static FragmentNewCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null with false avoids the addView branch below, which would throw on a null
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the fragment_new_call layout and binds it. When attachToParent is true, parent must
     * be non-null, because the method calls addView on it.
     */
    @NonNull
    public static FragmentNewCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller wants attachment. When
        // parent is non-null the inflater still uses it to build layout parameters for the root,
        // and the explicit addView below then performs the attaching. This keeps attaching and
        // binding in one order: attach first, then bind.
        View root = inflater.inflate(R.layout.fragment_new_call, parent, false);
        // Attaching happens before bind. If bind then throws because a view is missing, the root
        // has already been added to parent.
        if (attachToParent) {
            // addView keeps the layout parameters the inflater set from parent, so the root is
            // sized by the parent's rules.
            parent.addView(root);
        }
        // Hands the new root to bind, which does every id lookup and may throw for a missing view.
        // There is no separate path, so binding an inflated layout and binding an existing view
        // behave the same.
        return bind(root);
    }

    /**
     * Returns the same root the layout was inflated into. It is the object in rootLayout, so
     * calling this or reading that field gives the same view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored reference without any lookup. Repeated calls are cheap and always
        // return one object for the life of the binding.
        return rootView;
    }
}
