-- Source of src/main/assets/sl.s3db, the region dictionary the app copies out at start
-- (StorageUtil.copyAssetToStorage) and reads in WithdrawCashActivity through ParamDao.
-- A city's PARENT_ID is its province's VALUE. Rebuild: sqlite3 src/main/assets/sl.s3db < src/main/db/sl.sql
CREATE TABLE com_t_param (
    TYPE TEXT NOT NULL,
    PARAMETER_NAME TEXT NOT NULL,
    VALUE TEXT NOT NULL,
    PARENT_ID TEXT NOT NULL
);
INSERT INTO com_t_param VALUES ('province', '北京市', '110000', '0');
INSERT INTO com_t_param VALUES ('province', '上海市', '310000', '0');
INSERT INTO com_t_param VALUES ('province', '江苏省', '320000', '0');
INSERT INTO com_t_param VALUES ('province', '浙江省', '330000', '0');
INSERT INTO com_t_param VALUES ('province', '广东省', '440000', '0');
INSERT INTO com_t_param VALUES ('city', '北京市', '110100', '110000');
INSERT INTO com_t_param VALUES ('city', '上海市', '310100', '310000');
INSERT INTO com_t_param VALUES ('city', '南京市', '320100', '320000');
INSERT INTO com_t_param VALUES ('city', '苏州市', '320500', '320000');
INSERT INTO com_t_param VALUES ('city', '杭州市', '330100', '330000');
INSERT INTO com_t_param VALUES ('city', '宁波市', '330200', '330000');
INSERT INTO com_t_param VALUES ('city', '广州市', '440100', '440000');
INSERT INTO com_t_param VALUES ('city', '深圳市', '440300', '440000');
