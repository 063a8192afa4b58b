/*
 * Plain holder for one chat message: its content, its send time as text, its message type, the
 * sender's name and whether the current user sent it.
 */
package com.mitano.employee.bean;

public class ChatBean {

    /**
     * 发送内容
     */
    private String content;
    /**
     * 发送时间
     */
    private String senderTime;

    /**
     * 消息类型
     */
    private String msgType;
    /**
     * 发送人名字
     */
    private String senderName;
    /**
     * 是否为我自己
     */
    private boolean isMyself;

    public String getContent() {
        return content;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderTime() {
        return senderTime;
    }

    public boolean isMyself() {
        return isMyself;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * The boolean property is named myself, so the accessor pair is isMyself and setMyself even
     * though the field is called isMyself. The field defaults to false.
     */
    public void setMyself(boolean myself) {
        isMyself = myself;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderTime(String senderTime) {
        this.senderTime = senderTime;
    }
}
