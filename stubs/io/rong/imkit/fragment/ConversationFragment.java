// Plain stand-in for RongCloud's ConversationFragment (io.rong.imkit.fragment): chat is not rebuilt, so the
// conversation shows an empty message list.
package io.rong.imkit.fragment;

public class ConversationFragment extends ConversationListFragment {
}
