/*
 * Hosts four tab fragments in a ViewPager2 with swiping disabled and keeps the pager in step with
 * four radio buttons. Checking a button moves the pager, and selecting a page checks the matching
 * button with its listener briefly detached so the two do not trigger each other. On a launch with
 * no stored weather key, it asks the presenter for keys, and queryBaiduKeySuccess saves the
 * matching entry in shared preferences.
 */
package com.elderix.schedule.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.StringUtils;
import com.elderix.schedule.databinding.ActivityMainBinding;
import com.elderix.schedule.entitys.BaiDuKeyEntity;
import com.elderix.schedule.ui.mime.main.fra.MyMainFragment;
import com.elderix.schedule.ui.mime.main.fra.OneMainFragment;
import com.elderix.schedule.ui.mime.main.fra.ThreeMainFragment;
import com.elderix.schedule.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.SharedPreferencesUtils;

import con.xlbyng.bfdcs.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;
    /**
     * Index i here must be the button for pager position i, because onPageSelected looks the
     * button up by position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void initView() {
        // The presenter is created here, before queryBaiduKey below uses it.
        createPresenter(new MainPresenterImpl(this));
        // The request fires only while the stored value is empty, so after a successful save later
        // launches skip it.
        if (StringUtils.isEmpty(SharedPreferencesUtils.getString(mContext, "vtb_weather_type_hefeng", ""))) {
            presenter.queryBaiduKey("vtb_weather_type_hefeng");
        }
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        // The insertion order fixes the page positions 0 to 3, which must match the radiobuttons
        // order and the switch in onCheckedChangeListener.
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // With four pages, a limit of 3 keeps every page alive: from page 0, pages 1 to 3 are all
        // within three of it.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        // Swiping is off, so pages change only through setCurrentItem driven by the buttons.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton button = radiobuttons.get(position);
                // The listener is detached so this programmatic check does not call setCurrentItem
                // again, and it is restored right after.
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);

                button.setOnCheckedChangeListener(onCheckedChangeListener);

            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void networkstateChange(boolean isConnect) {

    }

    /**
     * Only isChecked true acts, because unchecking the previous button also fires here with false,
     * and an id outside the four cases does nothing.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    public void queryBaiduKeySuccess(List<BaiDuKeyEntity> keyEntities) {
        // Every entry is scanned and each matching type overwrites the stored key, so the last
        // match wins, while a list with no match stores nothing and the next launch requests
        // again.
        for (int i = 0; i < keyEntities.size(); i++) {
            if ("vtb_weather_type_hefeng".equals(keyEntities.get(i).getType())) {
                SharedPreferencesUtils.putString(mContext, "vtb_weather_type_hefeng", keyEntities.get(i).getKey());
            }
        }

    }
}
