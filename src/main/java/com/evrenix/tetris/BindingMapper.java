/*
 * Lets Android data binding find the generated binding class for each of this module's nine
 * activity layouts. A layout resource id is first mapped to a small index in idToLayoutIndex, and
 * getDataBinder switches on that index and checks the root view's tag before constructing the
 * matching BindingImpl. getLayoutId goes the other way, from tag string to layout id, through
 * LayoutIdMap, and convertBrIdToString turns binding variable ids into names through BrIdMap.
 * Layouts from other modules are left to the mappers returned by collectDependencies.
 */
package com.evrenix.tetris;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.bdtracker.ActivityCashBindingImpl;
import com.bytedance.bdtracker.ActivityCoinListBindingImpl;
import com.bytedance.bdtracker.ActivityGameBindingImpl;
import com.bytedance.bdtracker.ActivityGamesBindingImpl;
import com.bytedance.bdtracker.ActivityHomeLoginBindingImpl;
import com.bytedance.bdtracker.ActivityMainBindingImpl;
import com.bytedance.bdtracker.ActivitySplashBindingImpl;
import com.bytedance.bdtracker.ActivityWebBindingImpl;
import com.bytedance.bdtracker.ActivityWithdrawalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    // Maps layout resource ids to the switch indices used in getDataBinder
    private static final SparseIntArray idToLayoutIndex=new SparseIntArray(9);

    static{
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
        // mean an unknown layout.
        idToLayoutIndex.put(R.layout.activity_cash,1);
        idToLayoutIndex.put(R.layout.activity_coin_list,2);
        idToLayoutIndex.put(R.layout.activity_game,3);
        idToLayoutIndex.put(R.layout.activity_games,4);
        idToLayoutIndex.put(R.layout.activity_home_login,5);
        idToLayoutIndex.put(R.layout.activity_main,6);
        idToLayoutIndex.put(R.layout.activity_splash,7);
        idToLayoutIndex.put(R.layout.activity_web,8);
        idToLayoutIndex.put(R.layout.activity_withdrawal,9);
    }

    @Override
    public List<DataBinderMapper> collectDependencies(){
        // Returns the mappers of the base adapters library and the mvvm module so that layouts and
        // variables they own can still be resolved.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.veltelin.mvvm.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId){
        // SparseArray.get yields null for an id not in BR_NAMES, for example 2.
        return BrIdMap.BR_NAMES.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,int layoutId){
        // Example: R.layout.activity_web maps to 8 and reaches case 8; a layout from another
        // module maps to 0, skips the switch and returns null.
        int localizedLayoutId = idToLayoutIndex.get(layoutId);
        if(localizedLayoutId > 0){
            // A known layout whose view carries no tag cannot be matched against its expected tag,
            // so this fails instead of returning null.
            final Object tag = view.getTag();
            if(tag == null){
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId){
                case  1:{
                    // Only this exact tag is accepted; a tag such as "layout/activity_cash_1" or
                    // one from another layout raises IllegalArgumentException rather than building
                    // the wrong binding.
                    if("layout/activity_cash_0".equals(tag)){
                        return new ActivityCashBindingImpl(dataBindingComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: "+tag);
                }
                case  2:{
                    if("layout/activity_coin_list_0".equals(tag)){
                        return new ActivityCoinListBindingImpl(dataBindingComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coin_list is invalid. Received: "+tag);
                }
                case  3:{
                    if("layout/activity_game_0".equals(tag)){
                        return new ActivityGameBindingImpl(dataBindingComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game is invalid. Received: "+tag);
                }
                case  4:{
                    if("layout/activity_games_0".equals(tag)){
                        return new ActivityGamesBindingImpl(dataBindingComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for activity_games is invalid. Received: "+tag);
                }
                case  5:{
                    if("layout/activity_home_login_0".equals(tag)){
                        return new ActivityHomeLoginBindingImpl(dataBindingComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home_login is invalid. Received: "+tag);
                }
                case  6:{
                    if("layout/activity_main_0".equals(tag)){
                        return new ActivityMainBindingImpl(dataBindingComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: "+tag);
                }
                case  7:{
                    if("layout/activity_splash_0".equals(tag)){
                        return new ActivitySplashBindingImpl(dataBindingComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: "+tag);
                }
                case  8:{
                    if("layout/activity_web_0".equals(tag)){
                        return new ActivityWebBindingImpl(dataBindingComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: "+tag);
                }
                case  9:{
                    if("layout/activity_withdrawal_0".equals(tag)){
                        return new ActivityWithdrawalBindingImpl(dataBindingComponent,view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: "+tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views,int layoutId){
        // For multi-view layouts, a null or empty array gives null; otherwise only the first
        // view's tag is checked, and since none of the nine layouts has a case here the result is
        // null unless that tag is missing, which throws.
        if(views == null || views.length == 0){
            return null;
        }
        int localizedLayoutId = idToLayoutIndex.get(layoutId);
        if(localizedLayoutId > 0){
            final Object tag = views[0].getTag();
            if(tag == null){
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag){
        // Null and unknown tags both give 0; passing 0 back to getDataBinder finds no index and
        // returns null.
        if(tag == null){
            return 0;
        }
        Integer tmpVal =  LayoutIdMap.LAYOUT_IDS.get(tag);
        return tmpVal == null? 0 :tmpVal;
    }

    /**
     * Loaded only when convertBrIdToString first touches it, because Java initializes a nested
     * class on first access.
     */
    private static class BrIdMap {
        static final SparseArray<String> BR_NAMES=new SparseArray<>(3);

        static{
            BR_NAMES.put(0,"_all");
            BR_NAMES.put(1,"viewModel");
        }
    }

    /**
     * Each tag string maps back to the layout id whose getDataBinder case expects that same tag,
     * so this table and idToLayoutIndex must change together.
     */
    private static class LayoutIdMap {
        static final HashMap<String, Integer> LAYOUT_IDS=new HashMap<>(9);

        static{
            LAYOUT_IDS.put("layout/activity_cash_0",R.layout.activity_cash);
            LAYOUT_IDS.put("layout/activity_coin_list_0",R.layout.activity_coin_list);
            LAYOUT_IDS.put("layout/activity_game_0",R.layout.activity_game);
            LAYOUT_IDS.put("layout/activity_games_0",R.layout.activity_games);
            LAYOUT_IDS.put("layout/activity_home_login_0",R.layout.activity_home_login);
            LAYOUT_IDS.put("layout/activity_main_0",R.layout.activity_main);
            LAYOUT_IDS.put("layout/activity_splash_0",R.layout.activity_splash);
            LAYOUT_IDS.put("layout/activity_web_0",R.layout.activity_web);
            LAYOUT_IDS.put("layout/activity_withdrawal_0",R.layout.activity_withdrawal);
        }
    }
}
