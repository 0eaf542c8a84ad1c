package com.velvotro.mobile.core.platform;

/**
 * One shot UI events.
 *
 * <p>These types are used by the view model to communicate one shot event to the UI (Activity or
 * Fragment) like error messages, navigation events...
 *
 * <p>The UI render method is called whenever the state of the view model changes. To prevent on shot
 * UI event to be delivered again to the UI after a configuration change (for example rotating screen),
 * one shot UI events should not live in the view state but in the UI events. This class is meant for
 * that.
 *
 * <p>Child classes should define all the one shot events you want to send to the UI.
 */
public interface VectorViewEvents {}
