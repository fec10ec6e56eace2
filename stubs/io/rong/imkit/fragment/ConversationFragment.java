// Plain stand-in for RongCloud's ConversationFragment (io.rong.imkit.fragment): chat is not rebuilt, so the
// conversation shows an empty message list.
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class ConversationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // There is no input bar, so nothing can be sent.
        return new ListView(inflater.getContext());
    }
}
