<html><body><p>Notice ${sys.transactionData.businessCode}: ${data.name}</p></body></html>
