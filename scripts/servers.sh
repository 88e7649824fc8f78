#!/usr/bin/env bash
# Installs MariaDB and Redis from Debian's packages where missing, starts them without systemd,
# and creates the database `brain` and its user. Safe to run again at any time.
set -euo pipefail

if ! command -v mariadbd >/dev/null 2>&1 || ! command -v redis-server >/dev/null 2>&1; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server redis-server
fi

if ! redis-cli -h 127.0.0.1 -p 6379 ping >/dev/null 2>&1; then
    redis-server --bind 127.0.0.1 --port 6379 --dir /tmp --daemonize yes
fi

if ! mariadb-admin ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
    [ -d /var/lib/mysql/mysql ] || mariadb-install-db --user=mysql --datadir=/var/lib/mysql >/dev/null
    (mariadbd --user=mysql --bind-address=127.0.0.1 --port=3306 >/tmp/mariadb.log 2>&1 &)
    for _ in $(seq 1 60); do
        mariadb-admin ping >/dev/null 2>&1 && break
        sleep 1
    done
fi
for _ in $(seq 1 20); do
    redis-cli -h 127.0.0.1 -p 6379 ping >/dev/null 2>&1 && break
    sleep 0.5
done

mariadb -u root <<'SQL'
CREATE DATABASE IF NOT EXISTS brain CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS brain_test CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'brain'@'localhost' IDENTIFIED BY 'brain';
CREATE USER IF NOT EXISTS 'brain'@'127.0.0.1' IDENTIFIED BY 'brain';
GRANT ALL PRIVILEGES ON brain.* TO 'brain'@'localhost';
GRANT ALL PRIVILEGES ON brain.* TO 'brain'@'127.0.0.1';
GRANT ALL PRIVILEGES ON brain_test.* TO 'brain'@'localhost';
GRANT ALL PRIVILEGES ON brain_test.* TO 'brain'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL
echo "servers: MariaDB on localhost:3306 (database brain), Redis on localhost:6379"
