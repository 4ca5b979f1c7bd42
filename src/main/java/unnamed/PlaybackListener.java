/*
 * Callbacks a player makes when cues, errors, audio attributes, device info or metadata change.
 */
package unnamed;

import java.util.List;

public interface PlaybackListener {
    void onCuesChanged(List cues);

    void onPlayerError(PlaybackFailure error);

    void onAudioAttributesChanged(AudioAttrs attributes);

    void onDeviceInfoChanged(DeviceInfoData deviceInfo);

    void onMetadataChanged(MetadataInfo metadata);
}
