/*
 * One page of second-level results mapped by fastjson: total goes into aggregate, page into folio
 * and current keeps its name. Each record is parsed as a MonthlyMission, not as
 * SecondListInfoBean.
 */
package JalraFen.GC9Gc9G9.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 二级查询返回类
 *
 */
@Keep
public class SecondListBean {
    @JSONField(name = "total")
    public int aggregate;//总数
    @JSONField(name = "current")
    public int current;
    @JSONField(name="page")
    public int folio;//页码
    @JSONField(name = "records")
    public List<MonthlyMission> records;//获取到信息内容

    public int getAggregate() {
        return aggregate;
    }

    public int getCurrent() {
        return current;
    }

    public int getFolio() {
        return folio;
    }

    public List<MonthlyMission> getRecords() {
        return records;
    }

    public void setAggregate(int aggregate) {
        this.aggregate = aggregate;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setFolio(int folio) {
        this.folio = folio;
    }

    public void setRecords(List<MonthlyMission> records) {
        this.records = records;
    }
}
