INSERT IGNORE INTO `menu` (menu_name, menu_desc) VALUES
    ('home', 'Home page'),
    ('users', 'User and role management'),
    ('settings', 'System settings');

INSERT IGNORE INTO `code_table` (table_name, code, name) VALUES
    ('yes_no', '1', 'Yes'),
    ('yes_no', '0', 'No'),
    ('user_status', '0', 'Normal'),
    ('user_status', '1', 'Frozen');
