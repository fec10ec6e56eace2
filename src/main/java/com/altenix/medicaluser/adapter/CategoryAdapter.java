/*
 * Feeds an ExpandableListView from a list of department groups: each group row shows the group's
 * ename and each child row shows its child's ename. The list is held by reference, so changes to
 * it show after notifyDataSetChanged.
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.CategoryInfo;

import java.util.List;

/**
 * Department groups with their child departments, each row a plain name.
 */
public class CategoryAdapter extends BaseExpandableListAdapter {

    private List<CategoryInfo> mList;
    private Context mContext;

    public CategoryAdapter(List<CategoryInfo> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<CategoryInfo.ChildBean> child = mList.get(groupPosition).get_child();
        // A group whose child list is null counts as having no children, so it expands to nothing
        // instead of failing.
        return child == null ? 0 : child.size();
    }

    @Override
    public CategoryInfo getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public CategoryInfo.ChildBean getChild(int groupPosition, int childPosition) {
        // There is no null guard here; the list asks only for child positions below
        // getChildrenCount, which is 0 for a null list.
        return mList.get(groupPosition).get_child().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The ids are plain positions, so they change when items move; hasStableIds reports false
        // to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return textRow(getGroup(groupPosition).getEname(), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return textRow(getChild(groupPosition, childPosition).getEname(), convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // Groups and children share the plain text row.
    private View textRow(String text, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its text changes; a new row is inflated against the
        // parent for its layout params but not attached.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.textview_layout, parent, false);
        }
        TextView tvContent = (TextView) convertView.findViewById(R.id.tv_content);
        tvContent.setText(text);
        return convertView;
    }
}
