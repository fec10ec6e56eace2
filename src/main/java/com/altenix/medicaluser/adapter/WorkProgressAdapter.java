/*
 * Binds each OrderWorkProgressInfo row to a step-by-step progress layout. It colors the row's
 * indicator views and picks which action buttons to show from two things: the row's list position
 * and one shared order_schedule string. The context must be a BaseActivity, because every button
 * tap is passed to its intoActivity method with the row's item and an integer action code.
 * order_schedule starts as "0" and changes only through setOrder_schedule, and convert reads it on
 * every bind. Row views are reused, so convert sets visibilities, backgrounds and listeners each
 * time rather than relying on layout defaults.
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.ui.BaseActivity;
import com.android.frame.util.DateTool;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.OrderWorkProgressInfo;

import java.util.List;

/**
 * Positions 0 to 4 each have their own branch in convert. Within a branch, the schedule value
 * chooses one of three looks: fully blue, a blue marker with gray trailing views plus buttons, or
 * fully gray.
 */
public class WorkProgressAdapter extends CommonAdapter<OrderWorkProgressInfo> {
    /**
     * Set once from the constructor's context; every button listener calls intoActivity on it.
     */
    private BaseActivity activity;
    /**
     * Compared as text against "0" to "6". For positions 2 and 3 it is also parsed with
     * Float.parseFloat, so a non-numeric value that matches none of those strings throws
     * NumberFormatException when such a row binds. A null value throws on the equals calls.
     */
    private String order_schedule = "0";

    public WorkProgressAdapter(Context context, List<OrderWorkProgressInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
        // Throws ClassCastException if the context passed in is not a BaseActivity.
        activity = (BaseActivity) context;
    }

    @Override
    public void convert(ViewHolder holder, OrderWorkProgressInfo item, int positon) {
        // The step number shown comes from item.getIndex(), not from the position that selects the
        // styling below.
        holder.setTextViewText(R.id.tv_step1_position, item.getIndex());
        holder.setTextViewText(R.id.tv_step1_title, item.getTitle());
        holder.setTextViewText(R.id.tv_step1_startTime, DateTool.timestampToStrTime(item.getTime(), ""));
        holder.setTextViewText(R.id.tv_step_content, item.getConent());
        View view_1 = holder.getView(R.id.view_1);
        View view_2 = holder.getView(R.id.view_2);
        View view_3 = holder.getView(R.id.view_3);
        View view_4 = holder.getView(R.id.view_4);
        // view_4 is hidden only on the last row. For five items, only position 4 hides it. Both
        // cases set it explicitly because a reused view may carry the other state.
        if (positon == getCount() - 1) {
            view_4.setVisibility(View.GONE);
        } else {
            view_4.setVisibility(View.VISIBLE);
        }
        LinearLayout linerly_btns = holder.getView(R.id.linerly_btns);
        TextView tv_btn_1 = holder.getView(R.id.tv_btn_1);
        TextView tv_btn_2 = holder.getView(R.id.tv_btn_2);
        TextView tv_btn_3 = holder.getView(R.id.tv_btn_3);
        TextView tv_btn_4 = holder.getView(R.id.tv_btn_4);
        // Reset to the gray look on every bind. Only position 4 with schedule "6" switches
        // tv_btn_4 to the blue look, and a reused row would otherwise keep that style.
        tv_btn_4.setBackgroundResource(R.drawable.shape_round_white_gray_5);
        tv_btn_4.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        // tv_btn_1 gets action code 0 for every row, whether or not it ends up visible.
        tv_btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.intoActivity(item,0);
            }
        });
        // The position selects the step and the schedule selects its look. Example with "4":
        // position 1 matches neither "1" nor "2", so it is fully blue. Position 2 equals "4" and
        // shows buttons with codes 9 and 4. Position 3 is not "5" and 4 >= 5 is false, so it is
        // gray. Position 4 is not "6", so it is gray.
        switch (positon) {
            case 0:
                // Position 0 always gets the blue look here; only the schedule "0" check after the
                // switch turns it gray.
                view_1.setBackgroundResource(R.color.text_blue);
                view_2.setBackgroundResource(R.drawable.shape_circle_blue);
                view_3.setBackgroundResource(R.color.text_blue);
                view_4.setBackgroundResource(R.color.text_blue);
                linerly_btns.setVisibility(View.GONE);
                break;
            case 1:
                // Exact string match, so "1.0" is not treated as "1" and falls through to the
                // fully blue branch.
                if (order_schedule.equals("1")) {
                    linerly_btns.setVisibility(View.VISIBLE);
                    tv_btn_1.setVisibility(View.VISIBLE);
                    tv_btn_2.setVisibility(View.GONE);
                    tv_btn_3.setVisibility(View.VISIBLE);
                    tv_btn_4.setVisibility(View.GONE);
                    tv_btn_3.setText("增加酬金");
                    // Every branch that makes a button visible also sets that button's listener,
                    // so a reused button never keeps another row's action code while shown.
                    tv_btn_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.intoActivity(item,1); // 增加酬金
                        }
                    });
                    view_1.setBackgroundResource(R.color.text_blue);
                    view_2.setBackgroundResource(R.drawable.shape_circle_blue);
                    view_3.setBackgroundResource(R.color.gray);
                    view_4.setBackgroundResource(R.color.gray);
                } else if (order_schedule.equals("2")) {
                    view_1.setBackgroundResource(R.color.text_blue);
                    view_2.setBackgroundResource(R.drawable.shape_circle_blue);
                    view_3.setBackgroundResource(R.color.gray);
                    view_4.setBackgroundResource(R.color.gray);
                    linerly_btns.setVisibility(View.VISIBLE);
                    tv_btn_1.setVisibility(View.VISIBLE);
                    tv_btn_2.setVisibility(View.VISIBLE);
                    tv_btn_3.setVisibility(View.VISIBLE);
                    tv_btn_4.setVisibility(View.GONE);
                    tv_btn_2.setText("选他签单");
                    tv_btn_3.setText("增加酬金");
                    tv_btn_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.intoActivity(item,2); // 选他签单
                        }
                    });
                    tv_btn_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.intoActivity(item,1); // 增加酬金
                        }
                    });
                } else {
                    // Any schedule other than "1" or "2" marks this step fully blue with no
                    // buttons, for example "5".
                    view_1.setBackgroundResource(R.color.text_blue);
                    view_2.setBackgroundResource(R.drawable.shape_circle_blue);
                    view_3.setBackgroundResource(R.color.text_blue);
                    view_4.setBackgroundResource(R.color.text_blue);
                    linerly_btns.setVisibility(View.GONE);
                }
                break;
            case 2:
                // Matching "3" and "4" exactly shows two buttons. The labels differ, and the codes
                // are 3 or 9 for tv_btn_2 and 4 for tv_btn_3.
                if (order_schedule.equals("3")) {
                    view_1.setBackgroundResource(R.color.text_blue);
                    view_2.setBackgroundResource(R.drawable.shape_circle_blue);
                    view_3.setBackgroundResource(R.color.gray);
                    view_4.setBackgroundResource(R.color.gray);
                    linerly_btns.setVisibility(View.VISIBLE);
                    tv_btn_1.setVisibility(View.VISIBLE);
                    tv_btn_2.setVisibility(View.VISIBLE);
                    tv_btn_3.setVisibility(View.VISIBLE);
                    tv_btn_4.setVisibility(View.GONE);
                    tv_btn_2.setText("催促合同");
                    tv_btn_3.setText("通知医生开始工作");
                    tv_btn_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.intoActivity(item,3); // 催促合同
                        }
                    });
                    tv_btn_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.intoActivity(item,4); // 通知医生开始工作
                        }
                    });
                } else if (order_schedule.equals("4")) {
                    view_1.setBackgroundResource(R.color.text_blue);
                    view_2.setBackgroundResource(R.drawable.shape_circle_blue);
                    view_3.setBackgroundResource(R.color.gray);
                    view_4.setBackgroundResource(R.color.gray);
                    linerly_btns.setVisibility(View.VISIBLE);
                    tv_btn_1.setVisibility(View.VISIBLE);
                    tv_btn_2.setVisibility(View.VISIBLE);
                    tv_btn_3.setVisibility(View.VISIBLE);
                    tv_btn_4.setVisibility(View.GONE);
                    tv_btn_2.setText("签订合同");
                    tv_btn_3.setText("通知医生开始工作");
                    tv_btn_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.intoActivity(item,9); // 签订合同
                        }
                    });
                    tv_btn_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.intoActivity(item,4); // 通知医生开始工作
                        }
                    });
                } else if (Float.parseFloat(order_schedule) > 4) {
                    // Reached only when the schedule is neither "3" nor "4". A value parsed above
                    // 4, such as "5" or "4.5", shows a single button with code 10.
                    view_1.setBackgroundResource(R.color.text_blue);
                    view_2.setBackgroundResource(R.drawable.shape_circle_blue);
                    view_3.setBackgroundResource(R.color.text_blue);
                    view_4.setBackgroundResource(R.color.text_blue);
                    linerly_btns.setVisibility(View.VISIBLE);
                    tv_btn_1.setVisibility(View.GONE);
                    tv_btn_2.setVisibility(View.VISIBLE);
                    tv_btn_3.setVisibility(View.GONE);
                    tv_btn_4.setVisibility(View.GONE);
                    tv_btn_2.setText("查看合同");
                    tv_btn_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.intoActivity(item,10); // 查看合同
                        }
                    });
                } else {
                    // Values at or below 4 that are not "3" or "4", such as "2" or "0", mark this
                    // step gray with no buttons.
                    view_1.setBackgroundResource(R.color.gray);
                    view_2.setBackgroundResource(R.drawable.shape_circle_gray);
                    view_3.setBackgroundResource(R.color.gray);
                    view_4.setBackgroundResource(R.color.gray);
                    linerly_btns.setVisibility(View.GONE);
                }
                break;
            case 3:
                // Only the exact string "5" shows the buttons with codes 5 and 6 here; tv_btn_3 is
                // hidden and tv_btn_4 is shown instead.
                if (order_schedule.equals("5")) {
                    view_1.setBackgroundResource(R.color.text_blue);
                    view_2.setBackgroundResource(R.drawable.shape_circle_blue);
                    view_3.setBackgroundResource(R.color.gray);
                    view_4.setBackgroundResource(R.color.gray);
                    linerly_btns.setVisibility(View.VISIBLE);
                    tv_btn_1.setVisibility(View.VISIBLE);
                    tv_btn_2.setVisibility(View.VISIBLE);
                    tv_btn_3.setVisibility(View.GONE);
                    tv_btn_4.setVisibility(View.VISIBLE);
                    tv_btn_2.setText("确认付款");
                    tv_btn_4.setText("申请医盟仲裁");
                    tv_btn_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.intoActivity(item,5); // 确认付款
                        }
                    });
                    tv_btn_4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.intoActivity(item,6); // 申请医盟仲裁
                        }
                    });
                } else if (Float.parseFloat(order_schedule) >= 5) {
                    // Reached when the schedule is not exactly "5". Values parsed as at least 5,
                    // like "6" or "5.0", mark the step fully blue without buttons. Values like
                    // "4.5" or "3" fall to the gray branch.
                    view_1.setBackgroundResource(R.color.text_blue);
                    view_2.setBackgroundResource(R.drawable.shape_circle_blue);
                    view_3.setBackgroundResource(R.color.text_blue);
                    view_4.setBackgroundResource(R.color.text_blue);
                    linerly_btns.setVisibility(View.GONE);
                } else {
                    view_1.setBackgroundResource(R.color.gray);
                    view_2.setBackgroundResource(R.drawable.shape_circle_gray);
                    view_3.setBackgroundResource(R.color.gray);
                    view_4.setBackgroundResource(R.color.gray);
                    linerly_btns.setVisibility(View.GONE);
                }
                break;
            case 4:
                // Only the exact value "6" shows this step's buttons.
                if (order_schedule.equals("6")) {
                    view_1.setBackgroundResource(R.color.text_blue);
                    view_2.setBackgroundResource(R.drawable.shape_circle_blue);
                    view_3.setBackgroundResource(R.color.text_blue);
                    view_4.setBackgroundResource(R.color.text_blue);
                    // tv_btn_2 receives a label but stays hidden. tv_btn_3 uses code 7 and
                    // tv_btn_4 uses code 8.
                    linerly_btns.setVisibility(View.VISIBLE);
                    tv_btn_1.setVisibility(View.VISIBLE);
                    tv_btn_2.setVisibility(View.GONE);
                    tv_btn_3.setVisibility(View.VISIBLE);
                    tv_btn_4.setVisibility(View.VISIBLE);
                    tv_btn_2.setText("查看处方");
                    tv_btn_3.setText("    评价   ");
                    tv_btn_4.setText("查看评价");
                    // This is the only place tv_btn_4 gets the blue look, which is why its style
                    // is reset before the switch.
                    tv_btn_4.setBackgroundResource(R.drawable.shape_round_white_blue_5);
                    tv_btn_4.setTextColor(mContext.getResources().getColor(R.color.text_blue));
                    tv_btn_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.intoActivity(item,7); // 评价
                        }
                    });
                    tv_btn_4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.intoActivity(item,8); // 查看评价
                        }
                    });
                } else {
                    view_1.setBackgroundResource(R.color.gray);
                    view_2.setBackgroundResource(R.drawable.shape_circle_gray);
                    view_3.setBackgroundResource(R.color.gray);
                    view_4.setBackgroundResource(R.color.gray);
                    linerly_btns.setVisibility(View.GONE);
                }
                break;
            // Positions above 4 take no branch. Only the texts, view_4 visibility, the tv_btn_4
            // reset, the tv_btn_1 listener and the schedule "0" check apply to them.
            default:
                break;
        }
        // Schedule "0": every step is shown gray without buttons
        if (order_schedule.equals("0")) {
            // Runs after the switch so it wins over every branch, including position 0's blue
            // look. With "0", position 2 still parses the value, gets 0 > 4 as false, and takes
            // its gray branch before this override.
            view_1.setBackgroundResource(R.color.gray);
            view_2.setBackgroundResource(R.drawable.shape_circle_gray);
            view_3.setBackgroundResource(R.color.gray);
            view_4.setBackgroundResource(R.color.gray);
            linerly_btns.setVisibility(View.GONE);
        }
    }

    public String getOrder_schedule() {
        return order_schedule;
    }

    /**
     * Only stores the value; rows already drawn keep their styling until convert runs again for
     * them.
     */
    public void setOrder_schedule(String order_schedule) {
        this.order_schedule = order_schedule;
    }
}
