// Stand-in for FishBun's GlideAdapter (io.github.sangcomz:fishbun): the album's image loader, unused by the system picker.
package com.sangcomz.fishbun.adapter.image.impl;

public class GlideAdapter {
}
