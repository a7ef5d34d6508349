/*
 * Turns an inflated root view into its binding. getDataBinder matches the view's tag against
 * LAYOUTS and uses getLayoutId to check that the caller's layout ID agrees. It then creates the
 * named class by reflection through its public (DataBindingComponent, View) constructor.
 * getLayoutId turns a table name into a resource ID by reading the static field of the same name
 * in this app's R.layout. Unknown tags and the multi-root overload give null, and
 * collectDependencies adds the library's base-adapters mapper next to this one.
 */
package com.selberen.novel;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * What the data binding compiler would generate for the app: the layouts that have a binding,
 * each found by its root tag "layout/&lt;name&gt;_0", and the BindingImpl made for it. The classes
 * are named, not referenced, so that a binding still left out of the build doesn't stop the rest.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each row is a layout name, which must equal an R.layout field, and a class name, which must
     * have a public (DataBindingComponent, View) constructor; otherwise the lookups below fail.
     */
    private static final String[][] LAYOUTS = {
        {"bookdetail_activity_catalog", "com.selberen.module_bookdetail.databinding.BookdetailActivityCatalogBindingImpl"},
        {"bookdetail_activity_detail2", "com.selberen.module_bookdetail.databinding.BookdetailActivityDetail2BindingImpl"},
        {"bookdetail_activity_detail", "com.selberen.module_bookdetail.databinding.BookdetailActivityDetailBindingImpl"},
        {"bookdetail_activity_more_comment", "com.selberen.module_bookdetail.databinding.BookdetailActivityMoreCommentBindingImpl"},
        {"bookreader_activity_read2", "com.selberen.module_bookreader.databinding.BookreaderActivityRead2BindingImpl"},
        {"bookreader_fragment_slide", "com.selberen.module_bookreader.databinding.BookreaderFragmentSlideBindingImpl"},
        {"category_fragment_category", "com.selberen.module_category.databinding.CategoryFragmentCategoryBindingImpl"},
        {"category_fragment_category_sub", "com.selberen.module_category.databinding.CategoryFragmentCategorySubBindingImpl"},
        {"home_fragment_home", "com.selberen.module_home.databinding.HomeFragmentHomeBindingImpl"},
        {"home_fragment_home_cate", "com.selberen.module_home.databinding.HomeFragmentHomeCateBindingImpl"},
        {"home_fragment_home_home", "com.selberen.module_home.databinding.HomeFragmentHomeHomeBindingImpl"},
        {"mine_activity_setting", "com.selberen.module_mine.databinding.MineActivitySettingBindingImpl"},
        {"mine_activity_teenager_mode", "com.selberen.module_mine.databinding.MineActivityTeenagerModeBindingImpl"},
        {"mine_activity_unregister", "com.selberen.module_mine.databinding.MineActivityUnregisterBindingImpl"},
        {"mine_fragment_message_notify", "com.selberen.module_mine.databinding.MineFragmentMessageNotifyBindingImpl"},
        {"mine_fragment_mine", "com.selberen.module_mine.databinding.MineFragmentMineBindingImpl"},
        {"mine_fragment_teenager", "com.selberen.module_mine.databinding.MineFragmentTeenagerBindingImpl"},
        {"mine_fragment_unregister", "com.selberen.module_mine.databinding.MineFragmentUnregisterBindingImpl"},
        {"mine_item_message_mycomment", "com.selberen.module_mine.databinding.MineItemMessageMycommentBindingImpl"},
        {"mine_item_message_notify", "com.selberen.module_mine.databinding.MineItemMessageNotifyBindingImpl"},
        {"task_fragment_task", "com.selberen.module_task.databinding.TaskFragmentTaskBindingImpl"},
        {"vip_activity_vip_recharge", "com.selberen.module_vip.databinding.VipActivityVipRechargeBindingImpl"},
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A view without a tag can't be matched, so this fails at once rather than returning null.
        if (tag == null) throw new RuntimeException("view must have a tag");
        for (String[] layout : LAYOUTS) {
            // Both must agree: a root tagged layout/vip_activity_vip_recharge_0 but asked for
            // under another layout's ID falls through to null.
            if (("layout/" + layout[0] + "_0").equals(tag) && getLayoutId(tag.toString()) == layoutId) {
                try {
                    return (ViewDataBinding) Class.forName(layout[1])
                            .getConstructor(DataBindingComponent.class, View.class)
                            .newInstance(component, view);
                } catch (ReflectiveOperationException e) {
                    // A missing class or constructor surfaces as an unchecked exception when that
                    // layout's binding is made.
                    throw new RuntimeException(e);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A linear scan over the 22 rows; getDataBinder calls it only after the tag has matched.
        for (String[] layout : LAYOUTS) {
            if (("layout/" + layout[0] + "_0").equals(tag)) {
                try {
                    // getInt(null) works because the field is static, e.g.
                    // vip_activity_vip_recharge reads R.layout.vip_activity_vip_recharge.
                    return R.layout.class.getField(layout[0]).getInt(null);
                } catch (ReflectiveOperationException e) {
                    // 0 is never a valid resource ID, so getDataBinder's comparison then fails and
                    // it returns null.
                    return 0;
                }
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, _all, has a name here.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
