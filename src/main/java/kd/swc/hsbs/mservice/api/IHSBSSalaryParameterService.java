/*
 * Contract for one lookup that takes a long plan id and returns a string-keyed map.
 */
package kd.swc.hsbs.mservice.api;

import java.util.Map;

public interface IHSBSSalaryParameterService {
    /**
     * 获取单个参数Map
     * @param planId
     * @return
     */
    public Map<String, Object> getSalaryParam(long planId);
}
