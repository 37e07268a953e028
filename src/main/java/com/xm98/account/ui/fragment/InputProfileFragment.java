/*
 * Second registration step: it collects avatar, nickname, gender, birthday, city and an optional
 * invitation code into a ProfileData handed to the hosting PerfectInfoView. onCreateView inflates
 * and wires the view once, and then reapplies the arguments on every call. setupInput seeds gender
 * 2, a random nickname and an avatar, taken from the arguments or from RandomPicturePresenter
 * through showText. Field changes go through focusView, which enables next only while ProfileData
 * is complete. Next rejects sensitive nicknames and then runs an ImTokenLoader cached in the
 * invitation field's tag, whose success calls submitProfile; city lists come from the activity's
 * showCities and feed both the picker and location autofill.
 */
package com.xm98.account.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm98.account.R;
import com.xm98.account.contract.AgreementView;
import com.xm98.account.contract.PerfectInfoView;
import com.xm98.account.model.LoginTransformer;
import com.xm98.common.app.App;
import com.xm98.common.bean.CityBean;
import com.xm98.common.chat.ImTokenLoader;
import com.xm98.common.contract.TextContract;
import com.xm98.common.dialog.PickDialog;
import com.xm98.common.model.RandomPictureModel;
import com.xm98.common.presenter.RandomPicturePresenter;
import com.xm98.common.router.RouterManager;
import com.xm98.common.service.LocationService;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.pager.TextChangedListener;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.ImageLoader;
import com.xm98.core.util.ToastHelper;
import com.xm98.core.widget.radius.RadiusTextView;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements TextContract.View so the random-picture presenter can deliver an avatar through
 * showText; the loading, message, launch and kill callbacks do nothing.
 */
public class InputProfileFragment extends Fragment implements AgreementView, TextContract.View {

    /**
     * Argument keys written by newInstance and read back in applyArguments.
     */
    public static final String AVATAR_KEY = "avatar";
    public static final String NICK_NAME_KEY = "nickName";

    public static final String TYPE_KEY = "type_key";
    public static final String GENDER_KEY = "gender_key";

    ImageView avatarView;
    TextView genderView;
    TextView birthdayView;
    TextView cityView;
    EditText nameEdit;
    EditText invitationEdit;
    RadioGroup genderGroup;
    RadiusTextView nextButton;

    private RandomPicturePresenter randomPicturePresenter;
    /**
     * Read from TYPE_KEY. The value 256 makes isAgreed show the exit dialog, and 0x0101 or
     * PHONE_BIND applies the gender passed in.
     */
    private int entryType;


    /**
     * One instance gathers every value for the lifetime of the fragment, including across reuse of
     * rootView.
     */
    private ProfileData profileData = new ProfileData();

    /**
     * Parallel lists for the two-level picker: cityOptions.get(i) holds the cities of
     * cityBeans.get(i).
     */
    private List<CityBean> cityBeans = new ArrayList<>();
    private List<List<CityBean>> cityOptions = new ArrayList<>();
    /**
     * Built on the first showCityPicker call and reused afterwards.
     */
    private OptionsPickerView cityPicker;
    /**
     * Kept across onCreateView calls, so views, listeners and entered values survive while only
     * the arguments are reapplied.
     */
    private View rootView;
    List<CityBean> cityList;

    private PerfectInfoView getCallBack() {
        return (PerfectInfoView) getActivity();
    }

    @Override
    public boolean isAgreed() {
        // For entry type 256 this shows a confirm dialog whose positive button finishes the
        // activity, and then returns true. If there is no activity it returns true with no dialog.
        // Every other type returns false at once.
        if (entryType == 256) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return true;
            }
            PickDialog.build(activity, 0).setContent("返回将取消验证登录，是否退出？")
                    .setPositiveButton(R.string.exit, dialog -> {
                        activity.finish();
                        dialog.dismiss();
                        return null;
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
        return entryType == 256;
    }

    /**
     * Runs once per inflated view. The name listener is attached before generateNickName, so its
     * setText also updates profileData through the listener.
     */
    private void setupInput() {
        randomPicturePresenter = new RandomPicturePresenter(new RandomPictureModel(App.requireInstance().getAppComponent()
                .repositoryManager()), this);
        nameEdit.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                profileData.setNickName(s.toString().trim());
                focusView(nameEdit);
            }
        });
        nameEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                nameEdit.setTag(nameEdit.getText());
            }
        });

        setDefaultGender();
        generateNickName();
        initAvatar();
    }

    /**
     * Enabled only when nickname, birthday, gender, city and avatar are all set; the invitation
     * code is optional.
     */
    private void updateNextButton() {
        nextButton.setEnabled(!profileData.isIncomplete());
    }

    private void setDefaultGender() {
        // Gender 2 matches the second radio child in applyArguments' mapping.
        profileData.gender = 2;
        focusView(genderView);
        genderView.setTag(genderView);
    }

    /**
     * Looks up views in rootView, so it must run after inflation and before setupInput.
     */
    private void bindViews() {
        avatarView = (ImageView) rootView.findViewById(R.id.account_iv_info_avatar);
        avatarView.setOnClickListener(v -> {
            pickAvatar();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cityView = (TextView) rootView.findViewById(R.id.account_tv_info_city);
        cityView.setOnClickListener(this::onCityClick);
        birthdayView = (TextView) rootView.findViewById(R.id.account_tv_info_birthday);
        birthdayView.setOnClickListener(this::onBirthdayClick);
        genderView = (TextView) rootView.findViewById(R.id.account_tv_info_gender);
        nameEdit = (EditText) rootView.findViewById(R.id.account_et_info_name);
        invitationEdit = (EditText) rootView.findViewById( R.id.account_tv_invitationCode);
        genderGroup = (RadioGroup) rootView.findViewById(R.id.account_rb_info_sex);
        nextButton = (RadiusTextView) rootView.findViewById(R.id.account_tv_info_next);
        nextButton.setOnClickListener(this::onNextClick);
    }

    @SensorsDataInstrumented
    public void onNextClick(View view) {
        // Analytics tracking is called on both paths, including before the early return.
        if (CommonHelper.containsSensitiveWord(profileData.getNickName())){
            ToastHelper.showToast("昵称含有违规词汇，请重新设置");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        checkInvitationCode(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void submitProfile() {
        // The code is copied only while the field is visible; otherwise profileData keeps whatever
        // invitationCode it already held.
        if (invitationEdit.getVisibility() == View.VISIBLE) {
            profileData.invitationCode = invitationEdit.getText().toString().trim();
        }
        getCallBack().showProfile(profileData);
    }

    /**
     * Runs on every onCreateView, so the locate request and the invitation focus listener are set
     * again each time the view is returned. With null arguments only the gender-group listener is
     * installed. That listener is attached after the argument block, so on the first call the
     * programmatic genderGroup.check does not show the gender warning.
     */
    private void applyArguments() {
        Bundle args = getArguments();
        if (args != null) {
            String avatar = args.getString(AVATAR_KEY);
            String nickName = args.getString(NICK_NAME_KEY);
            int gender = args.getInt(GENDER_KEY);
            entryType = args.getInt(TYPE_KEY);
            // The incoming gender is applied for these entry types (a third-party registration,
            // and the profile step after its phone bind). Gender 1 selects the first radio child
            // and 2 the second; any other value leaves the default of 2 in profileData.
            if (entryType == 0x0101 || entryType == LoginTransformer.PHONE_BIND) {
                profileData.gender = gender;
                int index = gender - 1;
                if (index >= 0 && index < 2) {
                    genderGroup.check(genderGroup.getChildAt(index).getId());
                }
            }

            // Leaving the invitation field runs the loader with false; the next button runs it
            // with true.
            invitationEdit.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    checkInvitationCode(false);
                }
            });

            //邀请码（非必填）
            SpannableStringBuilder hintStr = new SpanUtils().append("邀请码")
                    .append("（非必填）").setFontSize(12, true).create();
            invitationEdit.setHint(hintStr);

            if (!TextUtils.isEmpty(nickName)) {
                // setText fires the name listener, so an argument nickname replaces the generated
                // one in profileData.
                nameEdit.setText(nickName);
            }
            if (!TextUtils.isEmpty(avatar)) {
                // The avatar is stored and loaded in one step. Because showText ignores pictures
                // once avatar is set, an argument avatar is kept over a random one delivered
                // later.
                ImageLoader.loadImage2(avatarView, profileData.avatar = avatar);
            }
            // Matches the located value against the city list, first fetching the list through the
            // activity when cityList is null.
            LocationService.locate((locateListener) -> {
                if (cityList == null) {
                    requestCities(new CityListObserver(this, locateListener));
                } else {
                    applyLocation(cityList, locateListener);
                }
                return null;
            });
        }

        // The man id maps to 1 and the woman id to 2; any other id leaves gender unchanged. Every
        // change refreshes the button and shows the notice that gender cannot be changed after
        // registration.
        genderGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.account_rb_info_man) {
                profileData.gender = 1;
            } else if (checkedId == R.id.account_rb_info_woman) {
                profileData.gender = 2;
            }
            focusView(genderView);
            genderView.setTag(genderView);
            showGenderWarning();
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
    }

    private void initAvatar() {
        // An empty avatar triggers a random-picture request whose result arrives in showText.
        // avatarChanged is then reset, so only a gallery pick in onActivityResult marks it true.
        if (TextUtils.isEmpty(profileData.avatar)) {
            randomPicturePresenter.loadRandomPicture();
        } else {
            ImageLoader.loadImage2(avatarView, profileData.avatar);
            updateNextButton();
        }
        profileData.avatarChanged = false;
    }


    //验证邀请码
    private void checkInvitationCode(boolean vertify) {


        // Same tag-cached loader pattern as the phone step: one instance per view, shared by
        // focus-loss checks and next clicks.
        if (invitationEdit.getTag() == null) {
            ImTokenLoader imTokenLoader = new ImTokenLoader(new ImTokenLoader.Listener() {
                @Override
                public void onSuccess() {
                    submitProfile();
                }

                @Override
                public void onLoginRequired() {
                    //重设邀请码控件
                    invitationEdit.setText("");
                }

                @Override
                @NotNull
                public PerfectInfoView getAccount() {
                    return getCallBack();
                }

                @Override
                @NotNull
                public String getToken() {
                    return invitationEdit.getText().toString().trim();
                }
            });

            invitationEdit.setTag(imTokenLoader);
        }

        ((ImTokenLoader) invitationEdit.getTag()).load(vertify);
    }

    /**
     * Builds four letters from character codes 65 to 122, redrawing 91 to 96, so only A–Z and a–z
     * appear; a draw of 93 ('[') is rejected. r2 is (random·9+1)·1000 truncated, giving 1000 to
     * 9999; a random value of 0.5 yields 5500. The result is the fixed prefix plus text such as
     * "aQzB5500".
     */
    private void generateNickName() {
        String name = "";
        for (int i = 0; i < 4; i++) {
            int r;
            do {
                r = (int) (Math.random() * (122 - 65 + 1) + 65);
            } while (r >= 91 && r <= 96);
            name += (char) r;
        }

        int r2 = (int) ((Math.random() * 9 + 1) * 1000);

        nameEdit.setText(new StringBuilder("海豚").append(name).append(r2).toString());
        profileData.setNickName(nameEdit.getText().toString().trim());
        focusView(nameEdit);
        nameEdit.setTag(nameEdit.getText());
    }

    private void showGenderWarning() {
        PickDialog.build(getContext(), 1)
                .setContent("注册成功后，性别不可修改")
                .setPositiveButton(R.string.confirm, null)
                .show();
    }

    /**
     * Clears both lists first, so repeated calls replace rather than append. Each province's
     * cities are copied into a new list at the same index.
     */
    private void fillCityOptions(List<CityBean> citys) {
        cityBeans.clear();
        cityOptions.clear();
        cityBeans.addAll(citys);
        for (int index = 0; index < cityBeans.size(); index++) {
            List<CityBean> options = new ArrayList<>(cityBeans.get(index).getCities());
            cityOptions.add(options);
        }
    }

    /**
     * Only the first call builds the picker and fills the options; later calls reuse it and ignore
     * the list passed in. The selection callback maps options1 and options2 back through cityBeans
     * and getCities, ignores the third index, shows "province district", and stores the district
     * id as cityId without setting cityName.
     */
    private void showCityPicker(List<CityBean> citys) {
        if (cityPicker == null) {
            fillCityOptions(citys);
            cityPicker = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
                CityBean city = cityBeans.get(options1);
                CityBean district = city.getCities().get(options2);
                String districtName = district.getName();
                cityView.setText(city.getName());
                cityView.append(" ");
                cityView.append(districtName);
                profileData.cityId = district.getId();
                focusView(cityView);
                cityView.setTag(cityView);
            }).setTitleText("城市选择").build();
            cityPicker.setPicker(cityBeans, cityOptions);
        }
        // show() and the setTitleText()/build() builder calls are the picker library's own methods.
        cityPicker.show();
    }

    void pickAvatar() {
        RouterManager.getInstance().getMediaNavigator().pickPicture(getActivity());
    }

    @SensorsDataInstrumented
    public void onBirthdayClick(View view) {
        // Calendar months are zero-based, so the picker starts at 1 January 1998. The chosen date
        // is stored as yyyy-MM-dd, for example "1998-01-01". The view shows the date followed by
        // the zodiac name in full-width brackets, while profileData keeps only the date.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(1998, 0, 1);
        CommonHelper.showBirthdayPicker(getActivity(), (birthday, v1) -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            String date = format.format(birthday);
            String zodiac = TimeUtils.getZodiac(date, format);
            birthdayView.setText(date);
            birthdayView.append("（" + zodiac + "）");
            profileData.birthday = date;
            focusView(birthdayView);
            birthdayView.setTag(birthdayView);
        }, selectedDate);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public void onCityClick(View view) {
        // With cityList set, the picker opens at once and opens again when the fresh request
        // returns. With cityList null, only the request path runs.
        if (cityList != null) {
            showCityPicker(cityList);
        }
        requestCities(new BaseObserver<List<CityBean>>() {
            @Override
            public void onNext(List<CityBean> cityBeans) {
                showCityPicker(cityBeans);
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showText(@NotNull String str) {
        // Applies the presenter's picture only while no avatar is set, so an argument or gallery
        // avatar is never overwritten.
        if (TextUtils.isEmpty(profileData.avatar)) {
            ImageLoader.loadImage2(avatarView, profileData.avatar = str);
            updateNextButton();
        }
    }

    @Override
    public void showMessage(@NonNull String str) {

    }

    /**
     * Plain holder passed whole to showProfile. This fragment never fills mobile, password,
     * captcha, openId, token or cityName.
     */
    public static class ProfileData {
        public String avatar;
        public int gender;
        public String birthday;
        public int cityId;
        public String cityName;
        public String mobile;
        public String password;
        public String captcha;
        public String openId;
        public String token;
        public String invitationCode;//邀请码
        private String nickName;
        public boolean avatarChanged;

        public void setNickName(String nickName) {
            // A nickname that is exactly the zero-width joiner U+200D is stored as "*".
            this.nickName = TextUtils.equals("\u200d", nickName) ? "*" : nickName;
        }

        public boolean isIncomplete() {
            // For example, after setupInput with a random avatar loaded, gender 2 and a generated
            // nickname, the data stays incomplete until a birthday and a city are chosen.
            return TextUtils.isEmpty(nickName) || TextUtils.isEmpty(birthday) || gender == 0 || cityId == 0 || TextUtils.isEmpty(avatar);
        }

        public String getNickName() {
            return nickName;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only RESULT_OK with request code 4096 and uses the first path in the returned
        // list. A GIF shows a "dynamic images not supported" toast and leaves the avatar
        // unchanged; any other image becomes the avatar and sets avatarChanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4096) {
                ArrayList<String> list = data.getStringArrayListExtra("key_picture_arraylist");//pictureList
                if (!CollectionUtils.isEmpty(list)) {
                    if (CommonHelper.isGifImage(list.get(0))) {
                        ToastUtils.showLong("不支持动态图片~");
                        return;
                    }
                    profileData.avatar = list.get(0);
                    profileData.avatarChanged = true;
                    ImageLoader.loadImage2(avatarView, profileData.avatar);
                    updateNextButton();
                }
            }
        }

    }

    /**
     * This override and the lifecycle overrides at the end call super first and then report the
     * event to SensorsDataAutoTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates, binds and seeds the inputs only once, while applyArguments runs on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.account_fragment_perfect_info, container, false);
            bindViews();
            setupInput();
        }
        applyArguments();
        return rootView;
    }

    /**
     * Reuses the passed fragment when it is already this type and replaces its arguments; gender
     * and type are read back in applyArguments.
     */
    public static InputProfileFragment newInstance(Fragment originalFragment, String avatar, String nickName, int gender, @LoginTransformer.LoginType int type) {
        InputProfileFragment fragment = originalFragment instanceof InputProfileFragment ?
                (InputProfileFragment) originalFragment : new InputProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString(AVATAR_KEY, avatar);
        bundle.putString(NICK_NAME_KEY, nickName);
        bundle.putInt(TYPE_KEY, type);
        bundle.putInt(GENDER_KEY, gender);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Matches in two levels with indexOf, so both lookups follow CityBean's equals. The admin-area
     * name finds the province, then the same bean renamed to the locality finds the city. On a hit
     * it sets cityId and shows "adminArea locality"; on any miss nothing changes.
     */
    final void applyLocation(List<CityBean> locations, Address address) {
        CityBean city = new CityBean();
        city.setName(address.getAdminArea());
        int index = locations.indexOf(city);
        if (index > -1) {
            city.setName(address.getLocality());
            List<CityBean> nestedLocations = locations.get(index).getCities();
            index = nestedLocations.indexOf(city);
            if (index > -1) {
                city = nestedLocations.get(index);
                profileData.cityId = city.getId();
                cityView.setText(address.getAdminArea() + " " + address.getLocality());
            }
        }
    }

    /**
     * Every field update goes through here, so the next button is re-evaluated after each change.
     */
    private void focusView(TextView content) {
        content.setFocusable(true);
        content.setFocusableInTouchMode(true);
        content.requestFocus();
        updateNextButton();
    }

    private void requestCities(BaseObserver<List<CityBean>> observer) {
        // The activity performs the fetch, and the list is delivered to the observer's onNext.
        getCallBack().showCities(observer);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);

    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }
}
