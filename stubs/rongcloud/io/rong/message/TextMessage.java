// A stand-in for RongCloud IMLib's TextMessage (io.rong.message), written from its callers.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * Has none of the SDK's MessageTag, encode or decode.
 */
public class TextMessage extends MessageContent {
    private String content;
    private String extra;

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.content = text;
        return message;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
