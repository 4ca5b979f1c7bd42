// Stand-in for Flutter's platform views controller; platform views are not used here.
package io.flutter.plugin.platform;

/**
 * Empty here, unlike Flutter's controller, which has members.
 */
public class PlatformViewsController {
}
