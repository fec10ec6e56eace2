// Plain stand-in for RongCloud's ConversationListFragment (io.rong.imkit.fragment): chat is not rebuilt, so it
// lists the stand-in RongIM's conversations (none at first) by title; a tap opens the conversation, as the SDK does.
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class ConversationListFragment extends Fragment {
    private List<Conversation> conversations = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Conversation c = conversations.get(position);
            // Every row opens as a private chat whatever its type, where the SDK opens each
            // conversation by its own type.
            RongIM.getInstance().startPrivateChat(getActivity(), c.getTargetId(), c.getConversationTitle());
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        conversations = RongIM.getInstance().getConversationList();
        adapter.clear();
        for (Conversation c : conversations) adapter.add(c.getConversationTitle());
    }
}
