// Stand-in for ChatKit's MessageContentType (com.github.stfalcon:chatkit): messages with other content.
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {

    /** A message that carries an image; a null url means a text message. */
    interface Image extends IMessage {
        String getImageUrl();
    }
}
