/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.dorberel.kit.sdk.playback.core.ui.controllers.media;

public final class MediaTypeOrdinalMap {}
