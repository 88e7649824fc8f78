CREATE TABLE IF NOT EXISTS `sequence` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    sequence_name VARCHAR(64) NOT NULL,
    current_val BIGINT NOT NULL,
    sequence_step INT NOT NULL DEFAULT 1,
    UNIQUE KEY uk_sequence_name (sequence_name)
);

CREATE TABLE IF NOT EXISTS `code_table` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    `table_name` VARCHAR(255),
    `code` VARCHAR(255),
    `name` VARCHAR(255),
    UNIQUE KEY uk_code_table (table_name, code)
);

CREATE TABLE IF NOT EXISTS `menu` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    `menu_name` VARCHAR(255),
    `menu_desc` TEXT,
    UNIQUE KEY uk_menu_name (menu_name)
);

CREATE TABLE IF NOT EXISTS `role` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    `role_name` VARCHAR(255),
    `role_desc` TEXT,
    `is_admin` INT,
    `sign_level` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `user` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    `login_name` VARCHAR(255),
    `user_name` VARCHAR(255),
    `password` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `user_role` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    `user_id` BIGINT,
    `role_id` BIGINT
);

CREATE TABLE IF NOT EXISTS `frame` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    `code` VARCHAR(255),
    `name` VARCHAR(255),
    `method` TEXT,
    `trans_type` VARCHAR(255),
    `object_type` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `frame_sign_require` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    `frame_code` VARCHAR(255),
    `require_type` VARCHAR(255),
    `require_code` VARCHAR(255),
    `sign_require` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `transaction` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    `trans_name` VARCHAR(255),
    `trans_user` VARCHAR(255),
    `user_name` VARCHAR(255),
    `trans_time` DATETIME DEFAULT CURRENT_TIMESTAMP,
    `trans_type` VARCHAR(255),
    `trans_description` TEXT,
    `object_type` VARCHAR(255),
    `object_code` VARCHAR(255),
    `object_name` VARCHAR(255),
    `status` VARCHAR(255),
    `sign_all_require` VARCHAR(255),
    `sign_require` VARCHAR(255),
    `sign_next_require` VARCHAR(255),
    `sign_authorized` VARCHAR(255),
    `order_code` VARCHAR(255),
    `operation_type` VARCHAR(255),
    `entity_group_code` VARCHAR(255),
    `entity_code` VARCHAR(255),
    `party_code` VARCHAR(255),
    `submit_party_code` VARCHAR(255),
    `branch_code` VARCHAR(255),
    `confirm_time` DATETIME,
    `complete_time` DATETIME,
    `release_original_currency` VARCHAR(255),
    `release_currency` VARCHAR(255),
    `release_original_amount` DECIMAL(20,4),
    `release_amount` DECIMAL(20,4),
    `previous_object_code` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `transaction_sign` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    `trans_code` VARCHAR(255),
    `object_type` VARCHAR(255),
    `object_code` VARCHAR(255),
    `trans_name` VARCHAR(255),
    `sign_user_code` VARCHAR(255),
    `sign_user_name` VARCHAR(255),
    `sign_level` VARCHAR(255),
    `status` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `pending_transaction` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    `trans_name` VARCHAR(255),
    `object_type` VARCHAR(255),
    `object_code` VARCHAR(255),
    `object_name` VARCHAR(255),
    `trans_code` VARCHAR(255),
    `trans_time` DATETIME DEFAULT CURRENT_TIMESTAMP,
    `url` TEXT,
    `status` VARCHAR(255),
    `trans_user` VARCHAR(255),
    `source_party_code` VARCHAR(255),
    `party_code` VARCHAR(255),
    `branch_code` VARCHAR(255),
    `done_flag` INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS `document` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    `object_type` VARCHAR(255),
    `object_code` VARCHAR(255),
    `name` VARCHAR(255),
    `type` VARCHAR(255),
    `trans_code` VARCHAR(255),
    `create_user` VARCHAR(255),
    `create_frame` VARCHAR(255),
    `file_path` TEXT,
    `file_name` VARCHAR(255),
    `sha1` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `party` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    `party_code` VARCHAR(255),
    `party_name` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `party_business` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    `object_type` VARCHAR(255),
    `object_code` VARCHAR(255),
    `role` VARCHAR(255),
    `party_code` VARCHAR(255),
    `party_name` VARCHAR(255)
);
