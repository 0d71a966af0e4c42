// Stand-in for the video editing library's editor type; EpVideoEditor is the one that exists.
package com.stark.ve.core;

public interface VideoEditor {
}
