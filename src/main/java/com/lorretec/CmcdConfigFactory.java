package com.lorretec;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

/**
 * Each media item gets its CMCD configuration from a static upstream helper.
 */
public final class CmcdConfigFactory implements CmcdConfiguration.Factory {
    @Override // androidx.media3.exoplayer.upstream.CmcdConfiguration.Factory
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return androidx.media3.exoplayer.upstream.OooO0O0.OooO00o(mediaItem);
    }
}
