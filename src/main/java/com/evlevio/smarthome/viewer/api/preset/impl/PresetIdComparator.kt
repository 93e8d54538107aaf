/*
 * Orders presets by ascending presetId; each argument is cast to PresetBean, so any other type
 * throws ClassCastException.
 */
package com.evlevio.smarthome.viewer.api.preset.impl

import com.evlevio.smarthome.viewer.bean.config.PresetBean

class PresetIdComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as PresetBean).presetId, (o2 as PresetBean).presetId)
    }
}
