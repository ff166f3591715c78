package kd.swc.hsbs.mservice.api;

import java.util.List;

/**
 * @Description 人力算薪基础业务函数Service
 */
public interface IHSBSBizDataCodeService {

    /**
     * 基础业务函数获取薪资数据
     * @param funcCode
     * @param employeeId
     * @return
     */
    public List<String> getBizDataCodes(String funcCode, int employeeId);
}
