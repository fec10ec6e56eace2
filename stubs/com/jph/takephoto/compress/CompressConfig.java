// Small working replacement for CompressConfig (com.jph.takephoto.compress): holds the maximum size.
package com.jph.takephoto.compress;

import java.io.Serializable;

public class CompressConfig implements Serializable {
    private int maxSize = 100 * 1024;

    public int getMaxSize() {
        return maxSize;
    }

    /**
     * This Builder sets only the byte size, while TakePhoto's also sets a pixel limit through
     * setMaxPixel.
     */
    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
