package kd.swc.hsbs.mservice.api;

/**
 * 协同相关支持MService
 */
public interface IHSBSCollaService {
    /**
     * 更新协作平台配置数据
     */
    void updateCollaConfigData();
}
