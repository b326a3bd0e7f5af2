// Stand-in for PlayHaven's content view: only how content was dismissed.
package com.playhaven.android.view;

public class PlayHavenView {
    public enum DismissType { BackButton }
}
