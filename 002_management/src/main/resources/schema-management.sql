CREATE TABLE IF NOT EXISTS `algorithm` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    `name` VARCHAR(255),
    `name_cn` VARCHAR(255),
    `name_en` VARCHAR(255),
    `remark` TEXT,
    `arguments` TEXT
);

CREATE TABLE IF NOT EXISTS `experiment` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    `name` VARCHAR(255),
    `experiment_time` DATETIME,
    `experiment_place` VARCHAR(255),
    `management_user_id` VARCHAR(255),
    `experiment_image_id` VARCHAR(255),
    `plan_start_time` DATETIME,
    `plan_end_time` DATETIME,
    `stitch_image_src` TEXT,
    `pre_treating_image_src` TEXT,
    `status` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `experiment_algorithm` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    `name` VARCHAR(255),
    `experiment_id` BIGINT,
    `algorithm_id` BIGINT,
    `algorithm_name_en` VARCHAR(255),
    `algorithm_name_cn` VARCHAR(255),
    `remark` TEXT,
    `arguments` TEXT
);

CREATE TABLE IF NOT EXISTS `experiment_record` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    `name` VARCHAR(255),
    `experiment_code` VARCHAR(255),
    `subject_user_id` VARCHAR(255),
    `subject_user_name` VARCHAR(255),
    `experiment_start_time` DATETIME,
    `experiment_end_time` DATETIME,
    `experiment_period` INT,
    `experiment_place` VARCHAR(255),
    `experiment_type` VARCHAR(255),
    `hz` INT,
    `sample_rate` INT,
    `experiment_impedance` INT,
    `reference_electrode` VARCHAR(255),
    `device_number` VARCHAR(255),
    `temperature` INT,
    `brain_wave` TEXT
);

CREATE TABLE IF NOT EXISTS `image` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    `name` VARCHAR(255),
    `image_size_x` BIGINT,
    `image_size_y` BIGINT,
    `get_time` DATETIME,
    `image_type` INT,
    `device_name` VARCHAR(255),
    `scene_location_longitude` VARCHAR(255),
    `scene_location_latitude` VARCHAR(255),
    `scene_type` INT,
    `management_user_code` VARCHAR(255),
    `image_info` TEXT
);

CREATE TABLE IF NOT EXISTS `image_piece` (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    business_code VARCHAR(64),
    is_del INT NOT NULL DEFAULT 0,
    `name` VARCHAR(255),
    `image_id` VARCHAR(255),
    `image_patch_num` VARCHAR(255),
    `image_patch_pyramid` BIGINT,
    `image_position` VARCHAR(255),
    `image_group` BIGINT
);
