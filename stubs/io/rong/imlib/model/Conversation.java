// Plain stand-in for RongCloud's Conversation (io.rong.imlib.model): a conversation's type, target and title.
package io.rong.imlib.model;

public class Conversation {
    /**
     * CHATROOM, CUSTOMER_SERVICE and other SDK conversation types are missing.
     */
    public enum ConversationType { PRIVATE, DISCUSSION, GROUP, SYSTEM, PUBLIC_SERVICE, APP_PUBLIC_SERVICE }

    private final ConversationType type;
    private final String targetId;
    private String conversationTitle;

    public Conversation(ConversationType type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setConversationTitle(String conversationTitle) {
        this.conversationTitle = conversationTitle;
    }
}
