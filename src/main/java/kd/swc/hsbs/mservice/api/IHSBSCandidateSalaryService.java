package kd.swc.hsbs.mservice.api;

import java.util.Map;

import kd.bos.orm.query.QFilter;

/**
 * Both queries take a caller-built QFilter and return untyped maps, so callers must know the keys.
 */
public interface IHSBSCandidateSalaryService {
    /**
     * 通过offerid查询候选人薪资项目合计金额
     * @param qFilter
     * @return
     */
    public Map<String, Object> querySalaryItemsAmountsByOffer(QFilter qFilter);
    /**
     * 通过offerid查询候选人薪资项目明细
     * @param qFilter
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Map<String, Object> querySalaryItemsByOffer(QFilter qFilter, int pageNo, int pageSize);
}
