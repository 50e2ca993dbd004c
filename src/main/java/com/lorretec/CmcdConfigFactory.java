package com.lorretec;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

/**
 * Each media item gets its CMCD configuration from media3's default factory.
 */
public final class CmcdConfigFactory implements CmcdConfiguration.Factory {
    @Override // androidx.media3.exoplayer.upstream.CmcdConfiguration.Factory
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return CmcdConfiguration.Factory.DEFAULT.createCmcdConfiguration(mediaItem);
    }
}
