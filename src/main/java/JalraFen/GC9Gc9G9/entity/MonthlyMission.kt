/*
 * Holds one month's name and its list of SecondListInfoBean entries, mapped from the JSON keys
 * monthName and dataList.
 */
package JalraFen.GC9Gc9G9.entity

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class MonthlyMission(
    @JSONField(name = "monthName")
    var monthName: String? = null,
    @JSONField(name = "dataList")
    var dataList: List<SecondListInfoBean>? = null,
)
