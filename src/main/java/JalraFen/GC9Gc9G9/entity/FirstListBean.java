/*
 * One page of first-level query results as fastjson fills it: total goes into aggregate, page into
 * folio and records into the list of FirstListInfoBean items.
 */
package JalraFen.GC9Gc9G9.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 一级查询返回类
 */
@Keep
public class FirstListBean {
    @JSONField(name = "total")
    public int aggregate;//总数
    public int current;
    @JSONField(name = "page")
    public int folio;//页码
    @JSONField(name = "records")
    public List<FirstListInfoBean> records;//获取到信息内容

    public int getAggregate() {
        return aggregate;
    }

    public int getCurrent() {
        return current;
    }

    public int getFolio() {
        return folio;
    }

    public List<FirstListInfoBean> getRecords() {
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

    public void setRecords(List<FirstListInfoBean> records) {
        this.records = records;
    }
}
